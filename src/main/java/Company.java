import java.util.Iterator;

/**
 * A company that has legitimate byte streams and an active security policy.
 */
public interface Company {

    /**
     * Return the bytestreams that are legal.
     */
    CompanyByteStream[] getLegalByteStreams();

    /**
     * Return an iterator over the checkin events.
     */
    Iterator getCheckinEvents();

    /**
     * Return the company's name.
     */
    String getName();

}
