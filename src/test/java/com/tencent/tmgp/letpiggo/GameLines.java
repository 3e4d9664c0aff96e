package com.tencent.tmgp.letpiggo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.rules.ExternalResource;

/** Catches the lines that the native stand-in prints through System.out during a test. */
public class GameLines extends ExternalResource {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream original;

	@Override
	protected void before() {
		original = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@Override
	protected void after() {
		System.setOut(original);
	}

	/** The lines printed since the last call. */
	public List<String> take() {
		synchronized (out) {
			List<String> lines = out.toString().lines().collect(Collectors.toList());
			out.reset();
			return lines;
		}
	}
}
