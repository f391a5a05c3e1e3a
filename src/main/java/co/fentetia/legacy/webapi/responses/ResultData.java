/*
 * Succeeds only when result is exactly "success"; null gives false.
 */
package co.fentetia.legacy.webapi.responses;

public class ResultData {

    private static final String RESULT_SUCCESS = "success";

    private String result;

    public boolean isSuccessful() {
        return RESULT_SUCCESS.equals(result);
    }

}
