/**
 * A componentpart in a company. This is typically a program or a photo or a
 * document stored in some company.
 */
public interface CompanyByteStream {

    /**
     * Return the name of this stream.
     */
    String getName();

    public void setSecurityCode(String securityCode);

    public String getSecurityCode();

    /**
     * Feeds this stream's bytes to the given algorithm and returns the code it yields.
     */
    String calculateSecurityCode(CyberPoliceAgent.SecurityCodeAlgorithm digester);

    boolean equals(Object o);

}
