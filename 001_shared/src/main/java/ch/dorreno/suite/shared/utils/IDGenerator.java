package ch.dorreno.suite.shared.utils;

import java.util.Random;

public class IDGenerator {
	private static IDGenerator ourInstance = new IDGenerator();
	private static Random rand = new Random();

	private IDGenerator() {
	}

	public static IDGenerator getInstance() {
		return ourInstance;
	}

	public String getNextId() {
		String hexTime = Long.toHexString(System.currentTimeMillis());
		// Random part is 1 to 999, one to three hex digits, unpadded, so ID length varies.
		int randval = rand.nextInt(999) + 1;
		String hexRandom = Integer.toHexString(randval);
		return hexTime + hexRandom;
	}

	public String getNextId(String prefix) {
		return prefix + getNextId();
	}
}
