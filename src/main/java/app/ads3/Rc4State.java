/*
 * Runs the RC4 key schedule over a 256-byte permutation, repeating the key cyclically; an empty
 * key throws ArithmeticException from the modulo.
 */
package app.ads3;

public final class Rc4State {
    public int i;
    public int j;
    public final byte[] state;

    public Rc4State(byte[] key) {
        byte[] table = new byte[256];
        this.state = table;
        this.i = 0;
        this.j = 0;
        for (int n = 0; n < 256; n++) {
            table[n] = (byte) n;
        }
        int k = 0;
        for (int n = 0; n < 256; n++) {
            byte[] current = this.state;
            byte swap = current[n];
            // Summing signed bytes and masking with 255 matches unsigned math: k 250, swap -56
            // (200) and key 10 give 204 either way.
            k = (k + swap + key[n % key.length]) & 255;
            current[n] = current[k];
            current[k] = swap;
        }
        this.i = 0;
        this.j = 0;
    }
}
