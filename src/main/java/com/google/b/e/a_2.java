/*
 * Turns text into a PDF_417 barcode grid and lays it out, with a margin, in a new b_2. The public
 * a(...) rejects any other format, copies hints into a fresh e_2 and into the local margin and
 * error level, then calls the private a(e_2, ...). That method encodes, takes a byte grid from
 * encoder.a(), and turns it a quarter turn if the box and the grid differ in orientation. It then
 * asks for a larger grid when a whole-number scale above 1 fits, and copies the final grid into
 * the output.
 */
package com.google.b.e;

import com.google.b.b.b_2;
import com.google.b.c_2;
import com.google.b.e.a.d_2;
import com.google.b.e.a.e_2;
import com.google.b.g_2;
import com.google.b.h_2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class a_2
  implements g_2
{
  private static b_2 a(e_2 encoder, String contents, int errorCorrection, int width, int height, int margin)
    throws h_2
  {
    encoder.a(contents, errorCorrection);
    byte[][] matrix = encoder.a().a(1, 4);
    boolean rotated = false;
    // rotate when the requested orientation differs from the barcode's orientation
    if ((height > width) ^ (matrix[0].length < matrix.length)) {
      matrix = a(matrix);
      rotated = true;
    }
    // The scale is the smaller of the two integer quotients. For the example above, 200/30 = 6 and
    // 100/10 = 10, so the scale is 6.
    int scale = width / matrix[0].length;
    int scaleY = height / matrix.length;
    if (scale >= scaleY) {
      scale = scaleY;
    }
    if (scale > 1)
    {
      // The second argument keeps the 1:4 ratio of the first request, so a scale of 6 passes (6,
      // 24). This grid comes from the encoder, not from the rotated local copy, so the rotation
      // must be applied again.
      byte[][] scaled = encoder.a().a(scale, scale << 2);
      if (rotated) {
        scaled = a(scaled);
      }
      return a(scaled, margin);
    }
    return a(matrix, margin);
  }
  
  private static b_2 a(byte[][] input, int margin)
  {
    // The output is the grid's columns plus 2*margin wide and its rows plus 2*margin tall. Only
    // cells equal to 1 cause a call to output.b; the output's a() runs before any of them.
    b_2 output = new b_2(input[0].length + margin * 2, input.length + margin * 2);
    output.a();
    // j starts at output.c() - margin - 1 and drops by one for each input row, so input rows are
    // written in reverse order.
    int j = output.c() - margin - 1;
    int i = 0;
    while (i < input.length)
    {
      int k = 0;
      while (k < input[0].length)
      {
        if (input[i][k] == 1) {
          output.b(k + margin, j);
        }
        k += 1;
      }
      i += 1;
      j -= 1;
    }
    return output;
  }
  
  private static byte[][] a(byte[][] input)
  {
    // The new array is [columns][rows]. input[i][k] moves to rotated[k][rows-1-i], a quarter turn
    // clockwise: in a 2x3 input, input[0][2] lands at rotated[2][1].
    byte[][] rotated = (byte[][])Array.newInstance(Byte.TYPE, new int[] { input[0].length, input.length });
    int i = 0;
    while (i < input.length)
    {
      int j = input.length - i - 1;
      int k = 0;
      while (k < input[0].length)
      {
        rotated[k][j] = input[i][k];
        k += 1;
      }
      i += 1;
    }
    return rotated;
  }
  
  @Override
  public b_2 a(String contents, com.google.b.a_2 format, int width, int height, Map<c_2, ?> hints)
    throws h_2
  {
    if (format != com.google.b.a_2.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }
    e_2 encoder = new e_2();
    // These are the defaults when no hint overrides them: a margin of 30 and an error level of 2.
    int margin = 30;
    int errorCorrection = 2;
    if (hints != null)
    {
      // Hint values are read through toString, so strings and typed values both work.
      // Boolean.valueOf gives true only for "true" in any case.
      if (hints.containsKey(c_2.PDF417_COMPACT)) {
        encoder.a(Boolean.valueOf(hints.get(c_2.PDF417_COMPACT).toString()).booleanValue());
      }
      if (hints.containsKey(c_2.PDF417_COMPACTION)) {
        // valueOf throws IllegalArgumentException if the text names no constant of the enum.
        encoder.a(com.google.b.e.a.c_2.valueOf(hints.get(c_2.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(c_2.PDF417_DIMENSIONS))
      {
        // This hint must hold a d_2 object, or the cast throws ClassCastException.
        d_2 dimensions = (d_2)hints.get(c_2.PDF417_DIMENSIONS);
        encoder.a(dimensions.b(), dimensions.a(), dimensions.d(), dimensions.c());
      }
      if (hints.containsKey(c_2.MARGIN)) {
        // parseInt throws NumberFormatException on non-numeric text. The same holds for the error
        // level below.
        margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
      }
      if (hints.containsKey(c_2.ERROR_CORRECTION)) {
        errorCorrection = Integer.parseInt(hints.get(c_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(c_2.CHARACTER_SET)) {
        // Charset.forName throws for unknown or unsupported charset names.
        encoder.a(Charset.forName(hints.get(c_2.CHARACTER_SET).toString()));
      }
    }
    return a(encoder, contents, errorCorrection, width, height, margin);
  }
}
