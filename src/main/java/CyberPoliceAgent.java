/**
 * A cyberpolice agent is in charge with protecting commercial companies against
 * cybercrime. He keeps a watchful eye on the company to see who makes unfair use of
 * secret company information. Unfair use of secret company information is
 * defined as:
 *
 * <blockquote>
 * Employee <tt>A</tt> in company <tt>B</tt> performed a checkin of stream
 * <tt>abcde</tt>, which is a stream in company <tt>B</tt> that he is not allowed
 * to have access to.
 * </blockquote>
 *
 *
 * <h3>Files under watch</h3>
 * The <i>securitycode</i> of a file's content identifies the file. Thus, a
 * <i>checkin</i> of a file is a checkin of it's securitycode; all files with the
 * same securitycode are the same file.
 *
 *
 * <h3>Input and output data</h3>
 * The stakeout agent gets the data of one company handed. It consists simply of:
 * <dl>
 * <dt>Array of legal byte streams, names and securitycodes
 * <dd>The byte streams that are legal, may be seen by anyone of he company. This
 * list also includes the name of the byte stream and the information that can be
 * used to calculate the securitycode.
 *
 * <dt>Array of checkin events
 * <dd>The checkins that were observed by the agent. Each checkin consists of the
 * employee name and the information that can be used to calculate the securitycode
 * of the byte stream checked in.
 * </dl>
 *
 * As a result of his stakeout, the agent returns an array of <tt>Employees</tt>
 * who <u>do check in</u> an <u>illegal file</u> at least once.
 */
public interface CyberPoliceAgent {

    /**
     * Performs a stake out in a company.
     *
     * <blockquote>
     *  Note that the <i>toString()</i> methods of all other model classes are already
     *  implemented.
     * </blockquote>
     *
     * @param company the company that has stock legal byte streams.
     * @return          the array of employees that are found guilty of performing a
     *                  check in of a file that is <u>not in the legitimate
     *                  archive</u>.
     */
    Employee[] performStakeOut(Company company);

    /**
     * The algorithm that derives a securitycode from the data fed to it.
     */
    interface SecurityCodeAlgorithm {

        /**
         * Feed a chunk of the file's bytes to the algorithm.
         */
        void feedData(byte[] bytes);

        /**
         * Return the securitycode.
         */
        String getSecurityCode();

    }

}
