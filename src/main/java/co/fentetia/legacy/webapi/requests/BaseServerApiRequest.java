/*
 * Gson request envelope, serialized as a JSON object holding the payload under "data" and the app
 * details under "app_info".
 */
package co.fentetia.legacy.webapi.requests;

import com.google.gson.annotations.SerializedName;

public class BaseServerApiRequest<D> {

  @SerializedName("data")
  public D data;
  @SerializedName("app_info")
  public AppInfoData appInfoData;

  public BaseServerApiRequest(AppInfoData appInfoData, D data) {
    this.appInfoData = appInfoData;
    this.data = data;
  }
}
