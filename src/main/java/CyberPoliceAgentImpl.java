/**
 * Dummy implementation that returns null.
 */
public class CyberPoliceAgentImpl implements CyberPoliceAgent {

    /**
     * @see CyberPoliceAgent#performStakeOut(Company)
     */
    public Employee[]  performStakeOut(Company company) {
        return null;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing CyberPoliceAgentImpl
     * instance.
     */
    public class SecurityCodeAlgorithmImpl implements SecurityCodeAlgorithm {
        /**
         * @see CyberPoliceAgent.SecurityCodeAlgorithm#feedData(byte[])
         */
        public void feedData(byte[] bytes) {

        }

        public String getSecurityCode() {
            return null;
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
