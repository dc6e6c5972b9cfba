package crypto;

public final class Pbkdf2Params{
    /**
     * The MAC algorithm used by the PBKDF2 algorithm
     */
	public String algorithm;

    /**
     * The number of iterations to use in the PBKDF2 algorithm
     */
    public int iterations;

    /**
     * The salt to supply to the PBKDF2 algorithm
     */
    public byte[] salt;

    /**
     * algorithm stays null and must be set before deriving; a null salt counts as empty.
     */
    public Pbkdf2Params() {
        algorithm = null;
        salt = null;
        iterations = 1000;
    }

    public Pbkdf2Params(int i) {
    }

}
