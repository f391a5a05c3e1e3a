package co.fentetia.legacy.webapi.responses;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public  abstract class BaseServerApiResponse<D> {

  @SerializedName("session_id")
  private String sessionId;

  /**
   * Reads either "person_id" or "personID" but writes only "person_id". If both keys appear, Gson
   * keeps the last one read.
   */
  @SerializedName(value="person_id", alternate={"personID"})
  private String personId;

  @SerializedName("mno_code")
  private String mnoCode;

  /**
   * Kept as a raw JsonElement so that any JSON shape under "errors" parses.
   */
  @SerializedName("errors")
  private JsonElement errors;

  /**
   * Because it is transient, Gson never reads or writes this field.
   */
  private transient String errorsText;

  @SerializedName("data")
  private D data;

  public D getData() {
    return data;
  }

  public void setData(D data) {
    this.data = data;
  }

  public JsonElement getErrors() {
    return errors;
  }
  public void setErrors(JsonElement errors) {
    this.errors = errors;
  }
  public void setPersonId(String personId) {
    this.personId = personId;
  }
  public String getPersonId(){
    return personId;
  }
}
