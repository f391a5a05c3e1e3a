package co.fentetia.legacy.webapi.responses;

/**
 * The "data" object of the older platform's responses: each response's data extends it, and the
 * message that the server means to show the user travels in it.
 */
public class BaseResponseData
{
    private String displayMsg;

    public String getDisplayMsg()
    {
        return displayMsg;
    }

    public void setDisplayMsg(String displayMsg)
    {
        this.displayMsg = displayMsg;
    }
}
