package co.fentetia.legacy.webapi.responses;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import confirmdetails.BaseConfirmDetailsViewModel;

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

  /**
   * The text of "errors" (as BaseResponse gives it), or null when the answer carries none. Worked
   * out on the first call and kept in errorsText.
   */
  @Nullable
  public String getErrorMessage() {
    if (errorsText == null) {
      errorsText = BaseConfirmDetailsViewModel.toErrorText(errors);
    }
    return errorsText;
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
