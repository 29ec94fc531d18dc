// Stand-in for the app's REST backend: generates the media it serves (MP4 video, live HLS, PNG images, WebVTT subtitles).
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Media made in memory: nothing binary is shipped. */
final class Media {
    private static final int W = 32, H = 32, GOP = 30, SEG = 6;

    private Media() {
    }

    /**
     * An MP4 of the given length: H.264 baseline, 32x32, one frame a second, a plain colour taken
     * from the seed. Frames are an IDR picture of PCM macroblocks every 30 s and all-skipped P
     * pictures between, so two hours stay near 400 KB.
     */
    static byte[] mp4(int seconds, int seed) {
        int n = Math.max(1, seconds);
        byte[] sps = nal(3, 7, sps()), pps = nal(3, 8, pps());
        List<byte[]> samples = new ArrayList<>();
        List<Integer> sync = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            boolean idr = i % GOP == 0;
            if (idr) sync.add(i + 1);
            samples.add(lengthPrefixed(idr ? nal(3, 5, idr(i / GOP, seed)) : nal(2, 1, pSkip(i % GOP))));
        }
        byte[] ftyp = box("ftyp", cat(ascii("isom"), i32(512), ascii("isomiso2avc1mp41")));
        byte[] moov = moov(n, sps, pps, samples, sync, 0);
        moov = moov(n, sps, pps, samples, sync, ftyp.length + moov.length + 8);
        return cat(ftyp, moov, box("mdat", cat(samples.toArray(new byte[0][]))));
    }

    /** A live HLS media playlist: the last four 6 s segments before now, fragmented MP4 (SEG frames each). */
    static String m3u8(String id) {
        long seq = System.currentTimeMillis() / 1000 / SEG - 4;
        StringBuilder s = new StringBuilder(String.format("#EXTM3U%n#EXT-X-VERSION:7%n#EXT-X-TARGETDURATION:%d%n"
                + "#EXT-X-MEDIA-SEQUENCE:%d%n#EXT-X-MAP:URI=\"%s-init.mp4\"%n", SEG, seq, id));
        for (long i = seq; i < seq + 4; i++) s.append(String.format("#EXTINF:%d.0,%n%s-%d.m4s%n", SEG, id, i));
        return s.toString();
    }

    /** The HLS init segment: the MP4 header with empty sample tables, and mvex/trex for the fragments. */
    static byte[] init() {
        byte[] ftyp = box("ftyp", cat(ascii("iso6"), i32(0), ascii("iso6cmfcavc1")));
        return cat(ftyp, moov(0, nal(3, 7, sps()), nal(3, 8, pps()), List.of(), List.of(), 0));
    }

    /** HLS media segment number seq: moof (mfhd, traf with tfhd/tfdt/trun) and mdat, an IDR picture then skipped ones. */
    static byte[] segment(long seq, int seed) {
        List<byte[]> samples = new ArrayList<>();
        for (int i = 0; i < SEG; i++) samples.add(lengthPrefixed(i == 0 ? nal(3, 5, idr((int) seq, seed)) : nal(2, 1, pSkip(i))));
        byte[] moof = moof(seq, samples, 0);
        moof = moof(seq, samples, moof.length + 8);
        return cat(moof, box("mdat", cat(samples.toArray(new byte[0][]))));
    }

    private static byte[] moof(long seq, List<byte[]> samples, int offset) {
        long t = seq * SEG * 1000;
        ByteArrayOutputStream trun = new ByteArrayOutputStream();
        write(trun, cat(i32(samples.size()), i32(offset), i32(0x02000000)));
        samples.forEach(s -> write(trun, i32(s.length)));
        // default-base-is-moof, sample duration 1 s, non-sync sample flags; the first sample's flags mark the IDR
        byte[] tfhd = full("tfhd", 0x20028, cat(i32(1), i32(1000), i32(0x01010000)));
        byte[] tfdt = full("tfdt", 0x1000000, cat(i32((int) (t >>> 32)), i32((int) t)));
        return box("moof", cat(full("mfhd", 0, i32((int) seq + 1)), box("traf", cat(tfhd, tfdt, full("trun", 0x205, trun.toByteArray())))));
    }

    private static byte[] moov(int n, byte[] sps, byte[] pps, List<byte[]> samples, List<Integer> sync, int offset) {
        int ms = n * 1000;
        byte[] matrix = cat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] mvhd = full("mvhd", 0, cat(i32(0), i32(0), i32(1000), i32(ms), i32(0x10000), i16(0x100), new byte[10],
                matrix, new byte[24], i32(2)));
        byte[] tkhd = full("tkhd", 3, cat(i32(0), i32(0), i32(1), i32(0), i32(ms), new byte[8], i16(0), i16(0), i16(0),
                i16(0), matrix, i32(W << 16), i32(H << 16)));
        byte[] mdhd = full("mdhd", 0, cat(i32(0), i32(0), i32(1000), i32(ms), i16(0x55C4), i16(0)));
        byte[] hdlr = full("hdlr", 0, cat(i32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0")));
        byte[] avcc = box("avcC", cat(new byte[]{1, 66, (byte) 0xC0, 10, (byte) 0xFF, (byte) 0xE1}, i16(sps.length), sps,
                new byte[]{1}, i16(pps.length), pps));
        byte[] avc1 = box("avc1", cat(new byte[6], i16(1), new byte[16], i16(W), i16(H), i32(0x480000), i32(0x480000),
                i32(0), i16(1), new byte[32], i16(0x18), i16(0xFFFF), avcc));
        ByteArrayOutputStream stss = new ByteArrayOutputStream(), stsz = new ByteArrayOutputStream();
        write(stss, i32(sync.size()));
        sync.forEach(s -> write(stss, i32(s)));
        write(stsz, cat(i32(0), i32(n)));
        samples.forEach(s -> write(stsz, i32(s.length)));
        byte[] stbl = box("stbl", cat(full("stsd", 0, cat(i32(1), avc1)), n == 0 ? empty() : cat(full("stts", 0, cat(i32(1), i32(n), i32(1000))),
                full("stss", 0, stss.toByteArray()), full("stsc", 0, cat(i32(1), i32(1), i32(n), i32(1))),
                full("stsz", 0, stsz.toByteArray()), full("stco", 0, cat(i32(1), i32(offset))))));
        byte[] dinf = box("dinf", full("dref", 0, cat(i32(1), full("url ", 1, new byte[0]))));
        byte[] minf = box("minf", cat(full("vmhd", 1, new byte[8]), dinf, stbl));
        byte[] mvex = n == 0 ? box("mvex", full("trex", 0, cat(i32(1), i32(1), i32(0), i32(0), i32(0)))) : new byte[0];
        return box("moov", cat(mvhd, box("trak", cat(tkhd, box("mdia", cat(mdhd, hdlr, minf)))), mvex));
    }

    /** Sample tables with no entries, for a fragmented MP4 whose samples are in its fragments. */
    private static byte[] empty() {
        return cat(full("stts", 0, i32(0)), full("stsc", 0, i32(0)), full("stsz", 0, cat(i32(0), i32(0))), full("stco", 0, i32(0)));
    }

    private static byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, 10).ue(0).ue(0).ue(2).ue(1).u(1, 0).ue(W / 16 - 1).ue(H / 16 - 1).u(1, 1).u(1, 1)
                .u(1, 0).u(1, 0);
        return b.trailing();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0).se(0).se(0).se(0).u(1, 0).u(1, 0).u(1, 0);
        return b.trailing();
    }

    private static byte[] idr(int idrId, int seed) {
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(idrId & 1).u(1, 0).u(1, 0).se(0);
        int y = 40 + Math.floorMod(seed, 160), cb = 60 + Math.floorMod(seed >> 8, 136), cr = 60 + Math.floorMod(seed >> 16, 136);
        for (int mb = 0; mb < (W / 16) * (H / 16); mb++) {
            b.ue(25).align();
            for (int i = 0; i < 256; i++) b.u(8, y);
            for (int i = 0; i < 64; i++) b.u(8, cb);
            for (int i = 0; i < 64; i++) b.u(8, cr);
        }
        return b.trailing();
    }

    private static byte[] pSkip(int frameNum) {
        Bits b = new Bits();
        b.ue(0).ue(5).ue(0).u(4, frameNum).u(1, 0).u(1, 0).u(1, 0).se(0).ue((W / 16) * (H / 16));
        return b.trailing();
    }

    /** NAL unit with header and emulation prevention bytes. */
    private static byte[] nal(int refIdc, int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((refIdc << 5) | type);
        int zeros = 0;
        for (byte x : rbsp) {
            if (zeros >= 2 && (x & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** A PNG of one colour with a lighter band, so each image differs by name. */
    static byte[] png(int w, int h, int seed) {
        int r = 40 + Math.floorMod(seed, 180), g = 40 + Math.floorMod(seed >> 8, 180), bl = 40 + Math.floorMod(seed >> 16, 180);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            int lift = y > h * 2 / 3 ? 50 : 0;
            for (int x = 0; x < w; x++) {
                raw.write(Math.min(255, r + lift));
                raw.write(Math.min(255, g + lift));
                raw.write(Math.min(255, bl + lift));
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        return cat(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10},
                chunk("IHDR", cat(i32(w), i32(h), new byte[]{8, 2, 0, 0, 0})), chunk("IDAT", z.toByteArray()),
                chunk("IEND", new byte[0]));
    }

    /** WebVTT subtitles: one cue every 10 s saying the title and the time. */
    static String vtt(String title, int seconds) {
        StringBuilder s = new StringBuilder("WEBVTT\n\n");
        for (int t = 0; t + 5 <= Math.min(seconds, 600); t += 10) {
            s.append(String.format("%s --> %s%n%s (%d s)%n%n", ts(t + 1), ts(t + 5), title, t + 1));
        }
        return s.toString();
    }

    private static String ts(int s) {
        return String.format("%02d:%02d:%02d.000", s / 3600, s / 60 % 60, s % 60);
    }

    private static byte[] chunk(String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(ascii(type));
        crc.update(data);
        return cat(i32(data.length), ascii(type), data, i32((int) crc.getValue()));
    }

    private static byte[] lengthPrefixed(byte[] nal) {
        return cat(i32(nal.length), nal);
    }

    private static byte[] box(String type, byte[] body) {
        return cat(i32(body.length + 8), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[] body) {
        return box(type, cat(i32(flags), body));
    }

    private static byte[] i32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] i16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void write(ByteArrayOutputStream out, byte[] b) {
        out.write(b, 0, b.length);
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) write(out, p);
        return out.toByteArray();
    }

    /** Bit writer for H.264 syntax elements. */
    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = (cur << 1) | (int) ((v >> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            return u(len - 1, 0).u(len, v + 1);
        }

        Bits se(int v) {
            return ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        byte[] trailing() {
            u(1, 1).align();
            return out.toByteArray();
        }
    }
}
