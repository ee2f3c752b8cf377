/**
 * A componentpart in a company. This is typically a program or a photo or a
 * document stored in some company.
 */
public class CompanyByteStreamImpl implements CompanyByteStream {

    /**
     * Starts as the empty string and changes only through setSecurityCode. Changing it while the
     * object sits in a hashed collection makes it unfindable, because equals and hashCode read it.
     */
    private String securityCode;

    private final String name;

    private final byte[] bytestream;

    private Chunker chunker;

    /**
     * Constructor.
     *
     * @param name       the name of the stream.
     * @param bytestream the bytes in the stream.
     * @param chunker    an utility to chop the stream into chunks.
     */
    public CompanyByteStreamImpl(String name, String bytestream, Chunker chunker) {
        this.bytestream = convertToBytes(bytestream);
        this.name = name;
        securityCode = "";
        this.chunker = chunker;
    }

    /**
     * A crude way to convert an ascii string into bytes.
     */
    protected static byte[] convertToBytes(String bytestream) {
        // Keeps only the low 8 bits of each char, so chars above 255 do not survive unchanged. A
        // null string throws.
        byte[] returnBytes = new byte[bytestream.length()];
        for (int pos = 0; pos < bytestream.length(); pos++) {
            returnBytes[pos] = (byte) bytestream.charAt(pos);
        }
        return returnBytes;
    }

    /**
     * @see CompanyByteStream#getName()
     */
    public String getName() {
        return name;
    }

    /**
     * @see CompanyByteStream#setSecurityCode(java.lang.String)
     */
    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * @see CompanyByteStream#getSecurityCode()
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * @see CompanyByteStream#calculateSecurityCode(CyberPoliceAgent.SecurityCodeAlgorithm)
     */
    public String calculateSecurityCode(CyberPoliceAgent.SecurityCodeAlgorithm digester) {
        byte[] activeStream = bytestream;
        // The loop runs at least once, so an empty stream feeds one empty chunk. For example, 7
        // bytes with sizes {3, 2} give chunks of 3, 2 and 2.
        while (activeStream != null) {
            byte[] chunk = getChunk(activeStream);
            digester.feedData(chunk);
            activeStream = repositionStream(activeStream);
            // getChunk and repositionStream must see the same size, so the position moves only
            // after both have run.
            chunker.nextChunkPosition();
        }
        return digester.getSecurityCode();
    }

    /**
     * Return the stream that is left behind, after a chunk is cut out.
     */
    private byte[] repositionStream(byte[] activeStream) {
        int chunkSize = chunker.getChunkSize();
        // A zero size leaves the stream unshortened for that pass, and a negative size throws.
        if (activeStream.length <= chunkSize)
            return null;
        byte[] returnStream = new byte[activeStream.length - chunkSize];
        for (int pos = 0; pos < returnStream.length; pos++) {
            returnStream[pos] = activeStream[pos + chunkSize];
        }
        return returnStream;
    }

    /**
     * Return the chunk that is cut out.
     */
    private byte[] getChunk(byte[] activeStream) {
        int chunkSize = activeStream.length >= chunker.getChunkSize() ?
                chunker.getChunkSize() : activeStream.length;
        byte[] returnStream = new byte[chunkSize];
        for (int pos = 0; pos < chunkSize; pos++) {
            returnStream[pos] = activeStream[pos];
        }
        return returnStream;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return getSecurityCode().hashCode();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object matchObj) {
        if (matchObj == null)
            return false;
        if (!(matchObj instanceof CompanyByteStreamImpl))
            return false;
        CompanyByteStreamImpl matchByteStream = (CompanyByteStreamImpl) matchObj;
        return getSecurityCode().equals(matchByteStream.getSecurityCode());
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return getName() + ": " + Utils.byteArrayToString(bytestream);
    }
}
