package crypto;

import net.lingala.zip4j.crypto.PBKDF2.MacBasedPRF;

import javax.crypto.Mac;

/**
 * <p>
 * Derives a key from a password with PBKDF2 over an HMAC.
 * </p>
 */
public final class Pbkdf2 {

    /**
     * Created by initMac on first use and then reused by every deriveKey call.
     */
    public MacBasedPRF mac = null;

    /**
     * Must be set before deriveKey; it supplies the algorithm, salt and iteration count.
     */
    public Pbkdf2Params params = null;

    public Pbkdf2() {
    }

    public Pbkdf2(int i) {
    }

    /**
     * Derives a key from the given password with the salt and iteration count of {@link #params}.
     *
     * @param password   the password characters; each one is truncated to a single byte
     * @param keyLength1 the key length in bytes, or 0 to use the MAC length
     * @return the derived key
     */
    public final byte[] deriveKey(final char[] password, int keyLength1) {
        password.getClass();//if parameter is null, it is equivalent to throwing NullPointerException.
        byte[] bytes = new byte[password.length];

        // Each char keeps only its low 8 bits, so 'A' (0x41) and U+0141 both become 0x41.
        for (int i = 0; i < password.length; i++)
            bytes[i]
                    = (byte) password[i];

        initMac(bytes);// key the MAC with the password bytes
        int blocks;// number of MAC-sized blocks needed for the key length
        int r;
        int i;// block index

        if (keyLength1 == 0)// no key length given
            keyLength1 = mac.getHLen();// default to the MAC length

        // Example with a 32-byte MAC and keyLength1 40: r = 1 and blocks = 2, then r = 8; t holds
        // 64 bytes and is cut to 40.
        r = keyLength1 % mac.getHLen() > 0 ? 1 : 0;// 1 if the last block is only partly used
        blocks = keyLength1 / mac.getHLen() + r;
        r = keyLength1 - (blocks - 1) * mac.getHLen();// bytes used from the last block

        byte[] t = new byte[blocks * mac.getHLen()];// derived bytes of all blocks
        int pos = 0;//start position in t
        byte[] salt = params.salt;
        byte[] counter = null;

        for (i = 1; i <= blocks; i++, pos += mac.getHLen()) {
            byte[] block = new byte[mac.getHLen()];
            int round = params.iterations;
            // A null salt counts as empty, so counter is then only the 4-byte block index.
            if (salt == null) {
                salt = new byte[0];
            }
            counter = new byte[salt.length + 4];
            System.arraycopy(salt, 0, counter, 0, salt.length);// salt followed by the big-endian block index
            counter[salt.length] = (byte) (i / (256 * 256 * 256));
            counter[salt.length + 1] = (byte) (i / (256 * 256));
            counter[salt.length + 2] = (byte) (i / (256));
            counter[salt.length + 3] = (byte) (i);

            // Each round MACs the previous round's output, starting from the salt plus the index.
            for (int j = 0; j < round; j++) {
                counter = this.mac.doFinal(counter);
                for (int k = 0; k < mac.getHLen(); k++) {
                    block[k] ^= counter[k];// xor every round's output into the block
                }
            }
            System.arraycopy(block, 0, t, pos, this.mac.getHLen());// copy block to t at pos
        }

        if (r < mac.getHLen()) {// last block only partly used: cut to the key length
            byte[] temp = new byte[keyLength1];
            System.arraycopy(t, 0, temp, 0, keyLength1);
            t = temp;
        }
        return t;
    }

    /**
     * The MAC is built from params.algorithm only once; later calls only rekey it, so changing the
     * algorithm afterwards has no effect.
     */
    private void initMac(final byte[] param) {
        if (this.mac == null) {
            this.mac = new MacBasedPRF(this.params.algorithm);
        }
        this.mac.init(param);
    }

}
