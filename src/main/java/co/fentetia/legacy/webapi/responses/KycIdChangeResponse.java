/*
 * Server response whose data section is a ResultData success flag.
 */
package co.fentetia.legacy.webapi.responses;

public class KycIdChangeResponse extends BaseServerApiResponse<ResultData> {
}
