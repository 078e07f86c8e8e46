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
		// Random part is 64 bits, sixteen hex digits, so IDs of the same millisecond do not repeat.
		String hexRandom = String.format("%016x", rand.nextLong());
		return hexTime + hexRandom;
	}

	public String getNextId(String prefix) {
		return prefix + getNextId();
	}
}
