import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Finds the employees who check in a byte stream whose MD5 security code matches no legal
 * stream's.
 */
public class CyberPoliceAgentImpl implements CyberPoliceAgent {

    /**
     * @see CyberPoliceAgent#performStakeOut(Company)
     */
    public Employee[]  performStakeOut(Company company) {
        // Legal streams are hashed by their security code, so the code is set before they go in.
        Set legalByteStreams = new HashSet();
        CompanyByteStream[] legal = company.getLegalByteStreams();
        for (int pos = 0; pos < legal.length; pos++) {
            legal[pos].setSecurityCode(legal[pos].calculateSecurityCode(new SecurityCodeAlgorithmImpl()));
            legalByteStreams.add(legal[pos]);
        }
        // Keyed by name, so an employee with several illegal checkins is listed once.
        Map criminals = new LinkedHashMap();
        Iterator eventIt = company.getCheckinEvents();
        while (eventIt.hasNext()) {
            CheckinEvent event = (CheckinEvent) eventIt.next();
            CompanyByteStream byteStream = event.getByteStream();
            byteStream.setSecurityCode(byteStream.calculateSecurityCode(new SecurityCodeAlgorithmImpl()));
            if (!legalByteStreams.contains(byteStream))
                criminals.put(event.getEmployee().getName(), event.getEmployee());
        }
        return (Employee[]) criminals.values().toArray(new Employee[criminals.size()]);
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing CyberPoliceAgentImpl
     * instance.
     */
    public class SecurityCodeAlgorithmImpl implements SecurityCodeAlgorithm {

        private final MessageDigest digest;

        public SecurityCodeAlgorithmImpl() {
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * @see CyberPoliceAgent.SecurityCodeAlgorithm#feedData(byte[])
         */
        public void feedData(byte[] bytes) {
            digest.update(bytes);
        }

        public String getSecurityCode() {
            return convertBytesToString(digest.digest());
        }

        /**
         * Just a little utility method to convert bytes to a string.
         */
        protected String convertBytesToString(byte[] bytes) {
            // The formatting is left entirely to Utils.byteArrayToString.
            return Utils.byteArrayToString(bytes);
        }

    }

}
