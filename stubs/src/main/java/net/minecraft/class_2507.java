package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Stand-in for Minecraft's NbtIo: gzipped NBT files with double, string and compound tags. */
public class class_2507 {
    private static final int DOUBLE = 6;
    private static final int STRING = 8;
    private static final int COMPOUND = 10;

    public static void method_10634(class_2487 compound, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(COMPOUND);
            out.writeUTF("");
            write(compound, out);
        }
    }

    public static class_2487 method_10633(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            // The root tag's type byte is read and dropped, whereas Minecraft's NbtIo throws when
            // the root is not a compound.
            in.readByte();
            in.readUTF();
            return read(in);
        }
    }

    private static void write(class_2487 compound, DataOutputStream out) throws IOException {
        for (Map.Entry<String, Object> entry : compound.entries.entrySet()) {
            Object value = entry.getValue();
            out.writeByte(value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND);
            out.writeUTF(entry.getKey());
            if (value instanceof Double number) out.writeDouble(number);
            else if (value instanceof String text) out.writeUTF(text);
            else write((class_2487) value, out);
        }
        out.writeByte(0);
    }

    private static class_2487 read(DataInputStream in) throws IOException {
        class_2487 compound = new class_2487();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            // Any type id other than double or string is read as a compound, whereas Minecraft
            // reads each tag by its own type and fails on an unknown id.
            compound.entries.put(key, type == DOUBLE ? (Object) in.readDouble() : type == STRING ? in.readUTF() : read(in));
        }
        return compound;
    }
}
