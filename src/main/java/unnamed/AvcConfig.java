/*
 * Parses an AVC decoder configuration record into an AvcConfig. The result holds the NAL length
 * field size and every sequence and picture parameter set, each copied out with a four-byte start
 * code prefix. Picture details come from the first sequence parameter set only. parseFromBuffer
 * reads through a PacketReader, and parse has the same structure over a cl7 reader. Each method
 * rethrows an ArrayIndexOutOfBoundsException as its own malformed-input exception. Without a
 * sequence parameter set, the size and format fields stay -1, maxNumRefFrames stays 16, the aspect
 * ratio stays 1 and codecs stays null.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    /**
     * Byte arrays that each begin with the four-byte start code. All sequence parameter sets come
     * before all picture parameter sets.
     */
    public final ArrayList initializationData;
    /**
     * Always 1, 2 or 4, because the parsers reject 3.
     */
    public final int nalUnitLengthFieldLength;
    public final int croppedHeight;
    public final int maxNumRefFrames;
    public final int width;
    public final int height;
    public final int croppedWidth;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int chromaFormat;
    public final float pixelAspectRatio;
    public final String codecs;

    public AvcConfig(ArrayList initializationData, int nalUnitLengthFieldLength, int width, int height, int croppedWidth, int croppedHeight, int bitDepthLuma, int bitDepthChroma, int chromaFormat, int maxNumRefFrames, float pixelAspectRatio, String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.croppedWidth = croppedWidth;
        this.croppedHeight = croppedHeight;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.chromaFormat = chromaFormat;
        this.maxNumRefFrames = maxNumRefFrames;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    /**
     * Same layout as parseFromBuffer, but on a cl7 reader. An ArrayIndexOutOfBoundsException
     * during the walk is rethrown as a SteeringParseException. The three-byte length case escapes
     * as an unwrapped IllegalStateException.
     */
    public static AvcConfig parse(cl7 data) throws SteeringParseException {
        try {
            data.O(4);
            int nalUnitLength = (data.A() & 3) + 1;
            if (nalUnitLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            int numSequenceParameterSets = data.A() & 31;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                // Each parameter set is stored with a four-byte start code prefix.
                int length = data.H();
                int offset = data.b;
                data.O(length);
                byte[] source = data.a;
                byte[] startCode = NalUtil.NAL_START_CODE;
                byte[] unit = new byte[length + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(source, offset, unit, 4, length);
                initializationData.add(unit);
            }

            int numPictureParameterSets = data.A();
            for (int i = 0; i < numPictureParameterSets; i++) {
                int length = data.H();
                int offset = data.b;
                data.O(length);
                byte[] source = data.a;
                byte[] startCode = NalUtil.NAL_START_CODE;
                byte[] unit = new byte[length + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(source, offset, unit, 4, length);
                initializationData.add(unit);
            }

            int width = -1;
            int height = -1;
            int croppedWidth = -1;
            int croppedHeight = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int chromaFormat = -1;
            int maxNumRefFrames = 16;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            // Only the first sequence parameter set is decoded. Any others are kept only in
            // initializationData.
            if (numSequenceParameterSets > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                d07 spsData = CodecNalUtil.parseAvcSps(sps, 4, sps.length);
                width = spsData.e;
                height = spsData.f;
                croppedWidth = spsData.h + 8;
                croppedHeight = spsData.i + 8;
                bitDepthLuma = spsData.p;
                bitDepthChroma = spsData.q;
                chromaFormat = spsData.r;
                maxNumRefFrames = spsData.s;
                pixelWidthHeightRatio = spsData.g;
                codecs = String.format("avc1.%02X%02X%02X", spsData.a, spsData.b, spsData.c);
            }

            return new AvcConfig(
                    initializationData,
                    nalUnitLength,
                    width,
                    height,
                    croppedWidth,
                    croppedHeight,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    maxNumRefFrames,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw SteeringParseException.createForMalformed("Error parsing AVC config", e);
        }
    }

    /**
     * Skips four bytes, reads the NAL length field size, then copies each sequence and then each
     * picture parameter set out of the reader's backing array. An ArrayIndexOutOfBoundsException
     * raised anywhere in this walk becomes a malformed ParseException2.
     */
    public static AvcConfig parseFromBuffer(PacketReader data) throws ParseException2 {
        try {
            data.skipBytes(4);
            // The low two bits plus one give the length field size. Bit values 0, 1 and 3 give 1,
            // 2 and 4 bytes. Bit value 2 gives 3, which is rejected next.
            int nalUnitLength = (data.readUnsignedByte() & 3) + 1;
            // The catch below handles only ArrayIndexOutOfBoundsException, so callers get this
            // IllegalStateException unwrapped.
            if (nalUnitLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // Only the low five bits count sequence parameter sets, so there can be at most 31.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                // Each parameter set is stored with a four-byte start code prefix.
                int length = data.readUnsignedShort();
                // position is taken before skipBytes(length), so the copy starts at the first byte
                // of this set and spans length bytes.
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] startCode = NalStartCode.BYTES;
                // A 20-byte set becomes a 24-byte array: the start code in bytes 0 to 3 and the
                // set in bytes 4 to 23.
                byte[] unit = new byte[length + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(source, offset, unit, 4, length);
                initializationData.add(unit);
            }

            // The picture set count has no mask, so it can reach 255.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                int length = data.readUnsignedShort();
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] startCode = NalStartCode.BYTES;
                byte[] unit = new byte[length + 4];
                System.arraycopy(startCode, 0, unit, 0, 4);
                System.arraycopy(source, offset, unit, 4, length);
                initializationData.add(unit);
            }

            // These values are returned unchanged when the record holds no sequence parameter set.
            int width = -1;
            int height = -1;
            int croppedWidth = -1;
            int croppedHeight = -1;
            int bitDepthLuma = -1;
            int bitDepthChroma = -1;
            int chromaFormat = -1;
            int maxNumRefFrames = 16;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            // Only the first sequence parameter set is decoded. Any later ones are kept only in
            // initializationData.
            if (numSequenceParameterSets > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                SpsInfo spsData = GameScreenComposables.parseSpsNal(sps, 5, sps.length);
                width = spsData.width;
                height = spsData.height;
                croppedWidth = spsData.croppedWidth + 8;
                croppedHeight = spsData.croppedHeight + 8;
                bitDepthLuma = spsData.bitDepthLuma;
                bitDepthChroma = spsData.bitDepthChroma;
                chromaFormat = spsData.chromaFormat;
                maxNumRefFrames = spsData.maxNumRefFrames;
                pixelWidthHeightRatio = spsData.pixelAspectRatio;
                // Each value is printed as two uppercase hex digits. For example, profileIdc 100,
                // compatibility 0 and level 40 give "avc1.640028".
                codecs = String.format("avc1.%02X%02X%02X", spsData.profileIdc, spsData.profileCompatibility, spsData.levelIdc);
            }
            return new AvcConfig(
                    initializationData,
                    nalUnitLength,
                    width,
                    height,
                    croppedWidth,
                    croppedHeight,
                    bitDepthLuma,
                    bitDepthChroma,
                    chromaFormat,
                    maxNumRefFrames,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParseException2.createForMalformed(e, "Error parsing AVC config");
        }
    }

}
