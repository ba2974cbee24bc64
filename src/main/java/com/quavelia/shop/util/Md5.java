/*
 * Computes an MD5 digest of a string's UTF-8 bytes and returns it as 32 uppercase hex characters.
 * hash resets the state and feeds the bytes through update, which fills a 64-byte buffer and runs
 * transformBlock on each full block. finish then appends the padding and the bit count and encodes
 * the four state words little-endian into digestBytes. All working arrays belong to the instance,
 * so one object must not hash two strings at once; sequential calls are fine because hash resets
 * first.
 */
package com.quavelia.shop.util;

import java.io.Serializable;

/**
 * MD5 摘要，结果为大写十六进制字符串
 */
public class Md5 implements Serializable
{

	/**
	 * The arrays hold four 32-bit state words, a two-word bit counter, one pending 64-byte block
	 * and the 16-byte digest.
	 */
	public Md5()
	{
		state = new long[4];
		count = new long[2];
		buffer = new byte[64];
		digestBytes = new byte[16];
		reset();
	}

	public String hash(String src)
	{
		// reset clears the counter and state but not the buffer. Stale buffer bytes do no harm,
		// because index starts at 0 and each byte is written before it is read.
		reset();
		byte[] bytes = src.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		update(bytes, bytes.length);
		finish();
		// The result is also kept in the public hexDigest field, so that field reflects the latest
		// call.
		hexDigest = "";
		for (int i = 0; i < digestBytes.length; i++)
		{
			hexDigest += toHex(digestBytes[i]);
		}
		return hexDigest;
	}

	/**
	 * Splits the byte into its high and low nibble. The & 0xf after >>> 4 drops the sign bits a
	 * negative byte carries once widened, so (byte) 0xAB gives "AB".
	 */
	public static String toHex(byte b)
	{
		char[] digits =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
				'E', 'F' };
		char[] chars =
		{ digits[b >>> 4 & 0xf], digits[b & 0xf] };
		return new String(chars);
	}

	private long roundF(long x, long y, long z)
	{
		// -1L - x equals ~x, so this takes the bits of y where x is set and the bits of z
		// elsewhere.
		return y & x | -1L - x & z;
	}

	private long roundG(long x, long y, long z)
	{
		// The same selection with z as the selector: bits of x where z is set, bits of y
		// elsewhere.
		return z & x | -1L - z & y;
	}

	private long roundH(long x, long y, long z)
	{
		return x ^ y ^ z;
	}

	private long roundI(long x, long y, long z)
	{
		// -1L - z equals ~z here as well.
		return y ^ (x | -1L - z);
	}

	/**
	 * All four step methods share this shape. They add the round function, message word, constant
	 * and a; the int casts keep the low 32 bits so the shift pair forms a 32-bit rotate left by s;
	 * finally they add b.
	 */
	private long stepF(long a, long b, long c, long d, long x, long s,
			long ac)
	{
		a = roundF(b, c, d) + x + ac + a;
		return ((int) a >>> (int) (32L - s) | (int) a << (int) s) + b;
	}

	private long stepG(long a, long b, long c, long d, long x, long s,
			long ac)
	{
		a = roundG(b, c, d) + x + ac + a;
		return ((int) a >>> (int) (32L - s) | (int) a << (int) s) + b;
	}

	private long stepH(long a, long b, long c, long d, long x, long s,
			long ac)
	{
		a = roundH(b, c, d) + x + ac + a;
		return ((int) a >>> (int) (32L - s) | (int) a << (int) s) + b;
	}

	private long stepI(long a, long b, long c, long d, long x, long s,
			long ac)
	{
		a = roundI(b, c, d) + x + ac + a;
		return ((int) a >>> (int) (32L - s) | (int) a << (int) s) + b;
	}

	/**
	 * Plain indexed copy; the caller must keep both ranges inside their arrays.
	 */
	private void copyBytes(byte[] output, byte[] input, int outPos, int inPos, int len)
	{
		for (int i = 0; i < len; i++)
		{
			output[outPos + i] = input[inPos + i];
		}

	}

	private void reset()
	{
		// count holds the total message length in bits, with the low part in count[0] and the high
		// part in count[1].
		count[0] = 0L;
		count[1] = 0L;
		// Loads MD5's fixed initial chaining values fresh for each hash.
		state[0] = 0x67452301L;
		state[1] = 0xefcdab89L;
		state[2] = 0x98badcfeL;
		state[3] = 0x10325476L;
	}

	public static long unsignedByte(byte b)
	{
		// Widens a byte without sign extension: -1 becomes 255 and 127 stays 127.
		return b < 0 ? b & 0xff : b;
	}

	private void decodeBytes(long[] output, byte[] input, int len)
	{
		int j = 0;
		// Packs each group of four bytes little-endian into one word, so bytes 1, 2, 3, 4 give
		// 0x04030201. len counts bytes, so 64 bytes fill 16 words.
		for (int k = 0; k < len; k += 4)
		{
			output[j] = unsignedByte(input[k])
					| unsignedByte(input[k + 1]) << 8
					| unsignedByte(input[k + 2]) << 16
					| unsignedByte(input[k + 3]) << 24;
			j++;
		}

	}

	private void encodeLongs(byte[] output, long[] input, int len)
	{
		int j = 0;
		for (int k = 0; k < len; k += 4)
		{
			// The inverse of decodeBytes: writes the low 32 bits of each word as four bytes, least
			// significant byte first.
			output[k] = (byte) (int) (input[j] & 255L);
			output[k + 1] = (byte) (int) (input[j] >>> 8 & 255L);
			output[k + 2] = (byte) (int) (input[j] >>> 16 & 255L);
			output[k + 3] = (byte) (int) (input[j] >>> 24 & 255L);
			j++;
		}

	}

	private void update(byte[] input, int inputLen)
	{
		byte[] block = new byte[64];
		// index is the number of bytes already waiting in the buffer, computed as bit count / 8
		// mod 64. After 70 bytes the count is 560 and index is 6.
		int index = (int) (count[0] >>> 3) & 0x3f;
		// Adds the new bits and bumps the high word on wrap; the >>> 29 step adds the part of
		// inputLen*8 that lies above 32 bits.
		if ((count[0] += inputLen << 3) < (long) (inputLen << 3))
			count[1]++;
		count[1] += inputLen >>> 29;
		// partLen is the room left in the buffer. Input that fills it completes and transforms the
		// buffered block, and any further whole 64-byte blocks are transformed straight from
		// input.
		int partLen = 64 - index;
		int i = 0;
		if (inputLen >= partLen)
		{
			copyBytes(buffer, input, index, 0, partLen);
			transformBlock(buffer);
			// With 6 bytes buffered and 130 new, 58 bytes complete the buffer. One block is
			// transformed at i=58, then i becomes 122, and 8 bytes are left for the copy below.
			for (i = partLen; i + 63 < inputLen; i += 64)
			{
				copyBytes(block, input, 0, i, 64);
				transformBlock(block);
			}

			index = 0;
		}
		// Tail bytes wait in the buffer for the next update or for finish.
		copyBytes(buffer, input, index, i, inputLen - i);
	}

	private final void finish()
	{
		byte[] bits = new byte[8];
		// The bit count is captured before padding, because the padding updates also increase
		// count.
		encodeLongs(bits, count, 8);
		int index = (int) (count[0] >>> 3) & 0x3f;
		// Pads until the buffered length is 56 mod 64, leaving 8 bytes for the length. Index 10
		// pads 46 bytes; index 60 pads 60, spilling into the next block.
		int padLen = index >= 56 ? 120 - index : 56 - index;
		update(PADDING, padLen);
		update(bits, 8);
		// The state is final only after the length block; its four words become the 16 digest
		// bytes.
		encodeLongs(digestBytes, state, 16);
	}

	private void transformBlock(byte[] block)
	{
		// Works on copies of the state and runs 64 steps in four groups of 16 (F, G, H, I), each
		// group with its own word order and rotate amounts. The target register cycles a, d, c, b,
		// and the results are then added back into state.
		long a = state[0];
		long b = state[1];
		long c = state[2];
		long d = state[3];
		long[] x = new long[16];
		decodeBytes(x, block, 64);
		a = stepF(a, b, c, d, x[0], 7L, 0xd76aa478L);
		d = stepF(d, a, b, c, x[1], 12L, 0xe8c7b756L);
		c = stepF(c, d, a, b, x[2], 17L, 606105819L);
		b = stepF(b, c, d, a, x[3], 22L, 3250441966L);
		a = stepF(a, b, c, d, x[4], 7L, 0xf57c0faf);
		d = stepF(d, a, b, c, x[5], 12L, 0x4787c62a);
		c = stepF(c, d, a, b, x[6], 17L, 2821735955L);
		b = stepF(b, c, d, a, x[7], 22L, 0xfd469501);
		a = stepF(a, b, c, d, x[8], 7L, 1770035416L);
		d = stepF(d, a, b, c, x[9], 12L, 2336552879L);
		c = stepF(c, d, a, b, x[10], 17L, 0xffff5bb1);
		b = stepF(b, c, d, a, x[11], 22L, 2304563134L);
		a = stepF(a, b, c, d, x[12], 7L, 1804603682L);
		d = stepF(d, a, b, c, x[13], 12L, 0xfd987193);
		c = stepF(c, d, a, b, x[14], 17L, 2792965006L);
		b = stepF(b, c, d, a, x[15], 22L, 0x49b40821);
		a = stepG(a, b, c, d, x[1], 5L, 0xf61e2562);
		d = stepG(d, a, b, c, x[6], 9L, 0xc040b340);
		c = stepG(c, d, a, b, x[11], 14L, 0x265e5a51);
		b = stepG(b, c, d, a, x[0], 20L, 0xe9b6c7aa);
		a = stepG(a, b, c, d, x[5], 5L, 0xd62f105d);
		d = stepG(d, a, b, c, x[10], 9L, 38016083L);
		c = stepG(c, d, a, b, x[15], 14L, 0xd8a1e681);
		b = stepG(b, c, d, a, x[4], 20L, 0xe7d3fbc8);
		a = stepG(a, b, c, d, x[9], 5L, 568446438L);
		d = stepG(d, a, b, c, x[14], 9L, 0xc33707d6);
		c = stepG(c, d, a, b, x[3], 14L, 0xf4d50d87);
		b = stepG(b, c, d, a, x[8], 20L, 0x455a14ed);
		a = stepG(a, b, c, d, x[13], 5L, 0xa9e3e905);
		d = stepG(d, a, b, c, x[2], 9L, 0xfcefa3f8);
		c = stepG(c, d, a, b, x[7], 14L, 0x676f02d9);
		b = stepG(b, c, d, a, x[12], 20L, 0x8d2a4c8a);
		a = stepH(a, b, c, d, x[5], 4L, 0xfffa3942);
		d = stepH(d, a, b, c, x[8], 11L, 0x8771f681);
		c = stepH(c, d, a, b, x[11], 16L, 0x6d9d6122);
		b = stepH(b, c, d, a, x[14], 23L, 0xfde5380c);
		a = stepH(a, b, c, d, x[1], 4L, 0xa4beea44);
		d = stepH(d, a, b, c, x[4], 11L, 0x4bdecfa9);
		c = stepH(c, d, a, b, x[7], 16L, 0xf6bb4b60);
		b = stepH(b, c, d, a, x[10], 23L, 0xbebfbc70);
		a = stepH(a, b, c, d, x[13], 4L, 0x289b7ec6);
		d = stepH(d, a, b, c, x[0], 11L, 0xeaa127fa);
		c = stepH(c, d, a, b, x[3], 16L, 0xd4ef3085);
		b = stepH(b, c, d, a, x[6], 23L, 76029189L);
		a = stepH(a, b, c, d, x[9], 4L, 0xd9d4d039);
		d = stepH(d, a, b, c, x[12], 11L, 0xe6db99e5);
		c = stepH(c, d, a, b, x[15], 16L, 0x1fa27cf8);
		b = stepH(b, c, d, a, x[2], 23L, 0xc4ac5665);
		a = stepI(a, b, c, d, x[0], 6L, 0xf4292244);
		d = stepI(d, a, b, c, x[7], 10L, 0x432aff97);
		c = stepI(c, d, a, b, x[14], 15L, 0xab9423a7);
		b = stepI(b, c, d, a, x[5], 21L, 0xfc93a039);
		a = stepI(a, b, c, d, x[12], 6L, 0x655b59c3);
		d = stepI(d, a, b, c, x[3], 10L, 0x8f0ccc92);
		c = stepI(c, d, a, b, x[10], 15L, 0xffeff47d);
		b = stepI(b, c, d, a, x[1], 21L, 0x85845dd1);
		a = stepI(a, b, c, d, x[8], 6L, 0x6fa87e4f);
		d = stepI(d, a, b, c, x[15], 10L, 0xfe2ce6e0);
		c = stepI(c, d, a, b, x[6], 15L, 0xa3014314);
		b = stepI(b, c, d, a, x[13], 21L, 0x4e0811a1);
		a = stepI(a, b, c, d, x[4], 6L, 0xf7537e82);
		d = stepI(d, a, b, c, x[11], 10L, 0xbd3af235);
		c = stepI(c, d, a, b, x[2], 15L, 0x2ad7d2bb);
		b = stepI(b, c, d, a, x[9], 21L, 0xeb86d391);
		// Adding into the previous state chains the blocks, so the digest depends on every earlier
		// block.
		state[0] += a;
		state[1] += b;
		state[2] += c;
		state[3] += d;
	}

	/**
	 * state, count and buffer carry progress between update calls within one hash.
	 */
	private long state[];
	private long count[];
	private byte buffer[];
	private byte digestBytes[];
	public String hexDigest;
	/**
	 * 64 bytes covers the largest padLen: index 56 gives 120 - 56 = 64.
	 */
	static final byte PADDING[] =
	{ -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

}
