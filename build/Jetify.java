/*
 * Rewrites compiled class files in place so that constant-pool strings naming certain
 * support-library classes name the AndroidX ones instead. main walks each directory argument and
 * hands every .class file's bytes to rewrite. It writes a file back only when rewrite returns
 * non-null. rewrite copies the header, re-encodes each constant-pool entry (Utf8 entries go
 * through map), then copies the remainder unchanged.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * What the Android build's Jetifier does to a library written for the support library, for the
 * class files under the folders given: its support-library names become the AndroidX ones.
 * ARouter 1.5.2 (api and compiler) names android.support classes; run as
 * java build/Jetify.java DIR...
 */
public class Jetify {
    private static final String[][] NAMES = {
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            List<Path> classes;
            // Files.walk holds directories open, so the stream is closed here, and all paths are
            // collected before any file is rewritten.
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] in = Files.readAllBytes(file);
                byte[] out = rewrite(in);
                if (out != null) {
                    Files.write(file, out);
                }
            }
        }
    }

    /** The class file with its names rewritten, or null when it names none of them. */
    private static byte[] rewrite(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(classFile.length);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        // Minor and major version, two u2 values copied as one int.
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indexes run from 1 to count - 1, so a count of 1 means an empty pool.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF reads a u2 length followed by modified UTF-8, the class-file Utf8
                    // layout, and writeUTF writes it back with the new length.
                    String text = in.readUTF();
                    String mapped = map(text);
                    changed |= !mapped.equals(text);
                    out.writeUTF(mapped);
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double take two slots: with count 5 and a long at index 1, the
                    // remaining entries are at 3 and 4.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // Without a known entry size the next tag can't be found, so an unknown tag
                    // ends the whole run from main.
                    throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // Everything after the pool refers to it only by index, and no entry was added or removed,
        // so it copies byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    private static String map(String text) {
        for (String[] name : NAMES) {
            // Both the slash form of descriptors and the dotted form of plain strings are
            // replaced, e.g. android.support.annotation.NonNull becomes
            // androidx.annotation.NonNull.
            text = text.replace(name[0], name[1]).replace(name[0].replace('/', '.'), name[1].replace('/', '.'));
        }
        return text;
    }
}
