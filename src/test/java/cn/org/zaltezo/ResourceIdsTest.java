/*
 * Compares the R.java that aapt generates from res/ with the hand-written R class. Each inner
 * class in the generated file is matched to R$Name by reflection, and each int field found in both
 * must have the same value. Classes or fields only in the generated file are skipped. More than
 * 100 comparisons are required, so an empty or unparsed file cannot pass.
 */
package cn.org.zaltezo;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The hand-written R and the one aapt makes from res/ agree on every id they share. */
public class ResourceIdsTest {

	@Test
	public void everyPackagedIdMatchesTheHandWrittenR() throws Exception {
		String generated = new String(Files.readAllBytes(Paths.get("target/aapt-gen/cn/org/zaltezo/R.java")),
				StandardCharsets.UTF_8);
		// Group 1 is the inner class name, and group 2 its body up to a brace indented four
		// spaces. DOTALL lets the body span lines.
		Matcher type = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL)
				.matcher(generated);
		int compared = 0;
		while (type.find()) {
			Class<?> hand;
			try {
				hand = Class.forName("cn.org.zaltezo.R$" + type.group(1));
			} catch (ClassNotFoundException e) {
				continue;
			}
			Matcher field = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(type.group(2));
			while (field.find()) {
				Field own;
				try {
					own = hand.getField(field.group(1));
				} catch (NoSuchFieldException e) {
					continue;
				}
				// Decoding as a long and narrowing keeps any eight-digit hex id as the same 32-bit
				// value, even one with the top bit set.
				assertEquals(type.group(1) + "." + field.group(1), Long.decode(field.group(2)).intValue(), own.getInt(null));
				compared++;
			}
		}
		assertTrue(compared > 100);
	}
}
