package com.quavelia.shop.util;

import java.io.Serializable;

/**
 * MD5 摘要，结果为大写十六进制字符串
 */
public class Md5 implements Serializable
{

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
		reset();
		byte[] bytes = src.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		update(bytes, bytes.length);
		finish();
		hexDigest = "";
		for (int i = 0; i < digestBytes.length; i++)
		{
			hexDigest = (new StringBuilder(String.valueOf(hexDigest)))
					.append(toHex(digestBytes[i])).toString();
		}
		return hexDigest;
	}

	public static String toHex(byte byte0)
	{
		char ac[] =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
				'E', 'F' };
		char ac1[] =
		{ ac[byte0 >>> 4 & 0xf], ac[byte0 & 0xf] };
		return new String(ac1);
	}

	private long roundF(long l, long l1, long l2)
	{
		return l1 & l | -1L - l & l2;
	}

	private long roundG(long l, long l1, long l2)
	{
		return l2 & l | -1L - l2 & l1;
	}

	private long roundH(long l, long l1, long l2)
	{
		return l ^ l1 ^ l2;
	}

	private long roundI(long l, long l1, long l2)
	{
		return l1 ^ (l | -1L - l2);
	}

	private long stepF(long l, long l1, long l2, long l3, long l4, long l5,
			long l6)
	{
		l = roundF(l1, l2, l3) + l4 + l6 + l;
		return ((int) l >>> (int) (32L - l5) | (int) l << (int) l5) + l1;
	}

	private long stepG(long l, long l1, long l2, long l3, long l4, long l5,
			long l6)
	{
		l = roundG(l1, l2, l3) + l4 + l6 + l;
		return ((int) l >>> (int) (32L - l5) | (int) l << (int) l5) + l1;
	}

	private long stepH(long l, long l1, long l2, long l3, long l4, long l5,
			long l6)
	{
		l = roundH(l1, l2, l3) + l4 + l6 + l;
		return ((int) l >>> (int) (32L - l5) | (int) l << (int) l5) + l1;
	}

	private long stepI(long l, long l1, long l2, long l3, long l4, long l5,
			long l6)
	{
		l = roundI(l1, l2, l3) + l4 + l6 + l;
		return ((int) l >>> (int) (32L - l5) | (int) l << (int) l5) + l1;
	}

	private void copyBytes(byte abyte0[], byte abyte1[], int i, int j, int k)
	{
		for (int l = 0; l < k; l++)
		{
			abyte0[i + l] = abyte1[j + l];
		}

	}

	private void reset()
	{
		count[0] = 0L;
		count[1] = 0L;
		state[0] = 0x67452301L;
		state[1] = 0xefcdab89L;
		state[2] = 0x98badcfeL;
		state[3] = 0x10325476L;
	}

	public static long unsignedByte(byte b)
	{
		return b < 0 ? b & 0xff : b;
	}

	private void decodeBytes(long al[], byte abyte0[], int i)
	{
		int j = 0;
		for (int k = 0; k < i; k += 4)
		{
			al[j] = unsignedByte(abyte0[k])
					| unsignedByte(abyte0[k + 1]) << 8
					| unsignedByte(abyte0[k + 2]) << 16
					| unsignedByte(abyte0[k + 3]) << 24;
			j++;
		}

	}

	private void encodeLongs(byte abyte0[], long al[], int i)
	{
		int j = 0;
		for (int k = 0; k < i; k += 4)
		{
			abyte0[k] = (byte) (int) (al[j] & 255L);
			abyte0[k + 1] = (byte) (int) (al[j] >>> 8 & 255L);
			abyte0[k + 2] = (byte) (int) (al[j] >>> 16 & 255L);
			abyte0[k + 3] = (byte) (int) (al[j] >>> 24 & 255L);
			j++;
		}

	}

	private void update(byte abyte0[], int i)
	{
		byte abyte1[] = new byte[64];
		int j = (int) (count[0] >>> 3) & 0x3f;
		if ((count[0] += i << 3) < (long) (i << 3))
			count[1]++;
		count[1] += i >>> 29;
		int k = 64 - j;
		int l = 0;
		if (i >= k)
		{
			copyBytes(buffer, abyte0, j, 0, k);
			transformBlock(buffer);
			for (l = k; l + 63 < i; l += 64)
			{
				copyBytes(abyte1, abyte0, 0, l, 64);
				transformBlock(abyte1);
			}

			j = 0;
		}
		copyBytes(buffer, abyte0, j, l, i - l);
	}

	private final void finish()
	{
		byte abyte0[] = new byte[8];
		encodeLongs(abyte0, count, 8);
		int i = (int) (count[0] >>> 3) & 0x3f;
		int j = i >= 56 ? 120 - i : 56 - i;
		update(PADDING, j);
		update(abyte0, 8);
		encodeLongs(digestBytes, state, 16);
	}

	private void transformBlock(byte abyte0[])
	{
		long l = state[0];
		long l1 = state[1];
		long l2 = state[2];
		long l3 = state[3];
		long al[] = new long[16];
		decodeBytes(al, abyte0, 64);
		l = stepF(l, l1, l2, l3, al[0], 7L, 0xd76aa478L);
		l3 = stepF(l3, l, l1, l2, al[1], 12L, 0xe8c7b756L);
		l2 = stepF(l2, l3, l, l1, al[2], 17L, 606105819L);
		l1 = stepF(l1, l2, l3, l, al[3], 22L, 3250441966L);
		l = stepF(l, l1, l2, l3, al[4], 7L, 0xf57c0faf);
		l3 = stepF(l3, l, l1, l2, al[5], 12L, 0x4787c62a);
		l2 = stepF(l2, l3, l, l1, al[6], 17L, 2821735955L);
		l1 = stepF(l1, l2, l3, l, al[7], 22L, 0xfd469501);
		l = stepF(l, l1, l2, l3, al[8], 7L, 1770035416L);
		l3 = stepF(l3, l, l1, l2, al[9], 12L, 2336552879L);
		l2 = stepF(l2, l3, l, l1, al[10], 17L, 0xffff5bb1);
		l1 = stepF(l1, l2, l3, l, al[11], 22L, 2304563134L);
		l = stepF(l, l1, l2, l3, al[12], 7L, 1804603682L);
		l3 = stepF(l3, l, l1, l2, al[13], 12L, 0xfd987193);
		l2 = stepF(l2, l3, l, l1, al[14], 17L, 2792965006L);
		l1 = stepF(l1, l2, l3, l, al[15], 22L, 0x49b40821);
		l = stepG(l, l1, l2, l3, al[1], 5L, 0xf61e2562);
		l3 = stepG(l3, l, l1, l2, al[6], 9L, 0xc040b340);
		l2 = stepG(l2, l3, l, l1, al[11], 14L, 0x265e5a51);
		l1 = stepG(l1, l2, l3, l, al[0], 20L, 0xe9b6c7aa);
		l = stepG(l, l1, l2, l3, al[5], 5L, 0xd62f105d);
		l3 = stepG(l3, l, l1, l2, al[10], 9L, 38016083L);
		l2 = stepG(l2, l3, l, l1, al[15], 14L, 0xd8a1e681);
		l1 = stepG(l1, l2, l3, l, al[4], 20L, 0xe7d3fbc8);
		l = stepG(l, l1, l2, l3, al[9], 5L, 568446438L);
		l3 = stepG(l3, l, l1, l2, al[14], 9L, 0xc33707d6);
		l2 = stepG(l2, l3, l, l1, al[3], 14L, 0xf4d50d87);
		l1 = stepG(l1, l2, l3, l, al[8], 20L, 0x455a14ed);
		l = stepG(l, l1, l2, l3, al[13], 5L, 0xa9e3e905);
		l3 = stepG(l3, l, l1, l2, al[2], 9L, 0xfcefa3f8);
		l2 = stepG(l2, l3, l, l1, al[7], 14L, 0x676f02d9);
		l1 = stepG(l1, l2, l3, l, al[12], 20L, 0x8d2a4c8a);
		l = stepH(l, l1, l2, l3, al[5], 4L, 0xfffa3942);
		l3 = stepH(l3, l, l1, l2, al[8], 11L, 0x8771f681);
		l2 = stepH(l2, l3, l, l1, al[11], 16L, 0x6d9d6122);
		l1 = stepH(l1, l2, l3, l, al[14], 23L, 0xfde5380c);
		l = stepH(l, l1, l2, l3, al[1], 4L, 0xa4beea44);
		l3 = stepH(l3, l, l1, l2, al[4], 11L, 0x4bdecfa9);
		l2 = stepH(l2, l3, l, l1, al[7], 16L, 0xf6bb4b60);
		l1 = stepH(l1, l2, l3, l, al[10], 23L, 0xbebfbc70);
		l = stepH(l, l1, l2, l3, al[13], 4L, 0x289b7ec6);
		l3 = stepH(l3, l, l1, l2, al[0], 11L, 0xeaa127fa);
		l2 = stepH(l2, l3, l, l1, al[3], 16L, 0xd4ef3085);
		l1 = stepH(l1, l2, l3, l, al[6], 23L, 76029189L);
		l = stepH(l, l1, l2, l3, al[9], 4L, 0xd9d4d039);
		l3 = stepH(l3, l, l1, l2, al[12], 11L, 0xe6db99e5);
		l2 = stepH(l2, l3, l, l1, al[15], 16L, 0x1fa27cf8);
		l1 = stepH(l1, l2, l3, l, al[2], 23L, 0xc4ac5665);
		l = stepI(l, l1, l2, l3, al[0], 6L, 0xf4292244);
		l3 = stepI(l3, l, l1, l2, al[7], 10L, 0x432aff97);
		l2 = stepI(l2, l3, l, l1, al[14], 15L, 0xab9423a7);
		l1 = stepI(l1, l2, l3, l, al[5], 21L, 0xfc93a039);
		l = stepI(l, l1, l2, l3, al[12], 6L, 0x655b59c3);
		l3 = stepI(l3, l, l1, l2, al[3], 10L, 0x8f0ccc92);
		l2 = stepI(l2, l3, l, l1, al[10], 15L, 0xffeff47d);
		l1 = stepI(l1, l2, l3, l, al[1], 21L, 0x85845dd1);
		l = stepI(l, l1, l2, l3, al[8], 6L, 0x6fa87e4f);
		l3 = stepI(l3, l, l1, l2, al[15], 10L, 0xfe2ce6e0);
		l2 = stepI(l2, l3, l, l1, al[6], 15L, 0xa3014314);
		l1 = stepI(l1, l2, l3, l, al[13], 21L, 0x4e0811a1);
		l = stepI(l, l1, l2, l3, al[4], 6L, 0xf7537e82);
		l3 = stepI(l3, l, l1, l2, al[11], 10L, 0xbd3af235);
		l2 = stepI(l2, l3, l, l1, al[2], 15L, 0x2ad7d2bb);
		l1 = stepI(l1, l2, l3, l, al[9], 21L, 0xeb86d391);
		state[0] += l;
		state[1] += l1;
		state[2] += l2;
		state[3] += l3;
	}

	private long state[];
	private long count[];
	private byte buffer[];
	private byte digestBytes[];
	public String hexDigest;
	static final byte PADDING[] =
	{ -128, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

}
