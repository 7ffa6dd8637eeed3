/*
 * Runs aapt over the manifest and resources to write a symbol list to target/R.txt, then checks
 * that every public field of each nested class of R is listed there as an int symbol.
 */
package com.norlelin.charadestamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {

  @Test
  public void everyIdNamesAResource() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
        "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk",
        "-J", "target", "--output-text-symbols", "target").inheritIO().start();
    // A nonzero exit means aapt failed, so R.txt may be absent or stale.
    assertEquals(0, aapt.waitFor());
    String symbols = Files.readString(Path.of("target/R.txt"));
    for (Class<?> type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        String name = type.getSimpleName() + " " + field.getName();
        // For example, field icon in class drawable must appear as "int drawable icon ", and the
        // trailing space stops icon_big from matching it.
        assertTrue(name, symbols.contains("int " + name + " "));
      }
    }
  }
}
