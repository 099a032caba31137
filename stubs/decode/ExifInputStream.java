// Stand-in for coil's ExifInterfaceInputStream: reports a large available() so the EXIF reader keeps reading
package decode;

public final class ExifInputStream extends java.io.FilterInputStream {
    private int available = 1 << 30;

    public ExifInputStream(java.io.InputStream in) {
        super(in);
    }

    @Override
    public int read() throws java.io.IOException {
        int b = super.read();
        if (b == -1) available = 0; else available = Math.max(0, available - 1);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws java.io.IOException {
        int n = super.read(b, off, len);
        if (n == -1) available = 0; else available = Math.max(0, available - n);
        return n;
    }

    @Override
    public int available() {
        return available;
    }
}
