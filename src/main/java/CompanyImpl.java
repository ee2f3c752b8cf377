import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A company that has legitimate byte streams and an active security policy.
 */
public class CompanyImpl implements Company {

    private final String name;

    private final CompanyByteStream[] legalByteStreams;

    private List checkinEvents;

    private Iterator checkinEventsIterator;

    /**
     * Constructor.
     *
     * @param name              the company's name.
     * @param legalByteStreams  the byte streams that are legal to be checked in.
     * @param checkinEvents     the observed check-in events.
     */
    public CompanyImpl(String name, CompanyByteStream[] legalByteStreams, CheckinEvent[] checkinEvents) {
        this.name = name;
        this.legalByteStreams = legalByteStreams;
        // The events are copied into a list, so later changes to the passed array do not affect
        // this company. A null array throws.
        this.checkinEvents = new ArrayList(checkinEvents.length);
        for (int pos = 0; pos < checkinEvents.length; pos++)
            this.checkinEvents.add(checkinEvents[pos]);
        checkinEventsIterator = this.checkinEvents.iterator();
    }

    /**
     * @see Company#getLegalByteStreams()
     */
    public CompanyByteStream[] getLegalByteStreams() {
        // Returns the array passed to the constructor, not a copy.
        return legalByteStreams;
    }

    /**
     * @see Company#getCheckinEvents()
     */
    public Iterator getCheckinEvents() {
        // Returns a fresh iterator on each call, so every caller starts at the first event.
        return checkinEvents.iterator();
    }

    /**
     * @see Company#getName()
     */
    public String getName() {
        return name;
    }

    /**
     * Helper method for printing the checkin events.
     */
    public String getPrintableListOfEvents() {
        // An empty event list gives a fixed message instead of an empty string.
        if (checkinEvents.size() == 0)
            return "None -- an empty array is passed\n";

        StringBuffer description = new StringBuffer();
        Iterator eventIt = checkinEvents.iterator();
        while (eventIt.hasNext()) {
            description.append(eventIt.next().toString().concat("\n"));
        }
        return description.toString();
    }


}
