/**
 * Utility to cut company byte streams into chunks. The chunk sizes are used
 * one after another; after the last size the chunker wraps around to the
 * first one again.
 */
public class Chunker {

    private final int[] chunkSizes;

    private int chunkPosition;

    /**
     * Constructor.
     *
     * @param chunkSizes the chunk sizes.
     */
    public Chunker(int[] chunkSizes) {
        this.chunkSizes = chunkSizes;
        chunkPosition = 0;
    }

    /**
     * Return the chunksize to be used.
     */
    public int getChunkSize() {
        // The size array must be non-empty, otherwise this throws ArrayIndexOutOfBoundsException.
        return chunkSizes[chunkPosition];
    }

    /**
     * Move to the next chunk.
     */
    public void nextChunkPosition() {
        // Wraps after the last size, so sizes {2, 3, 4} repeat as 2, 3, 4, 2, 3, ...
        chunkPosition++;
        if(chunkPosition == chunkSizes.length) {
            chunkPosition = 0;
        }
    }
}
