/*
 * Encodes text as a QR_CODE and scales its cells into a centred b_2. The public a(...) checks the
 * contents, format and size, and reads the error level (default L) and the margin (default 4) from
 * hints. It builds the code with com.google.b.f.b.c_2.a and hands it to the private a, which picks
 * a whole-number cell size and pads the grid evenly on both axes.
 */
package com.google.b.f;

import com.google.b.b.b_2;
import com.google.b.c_2;
import com.google.b.f.b.f_2;
import com.google.b.g_2;
import com.google.b.h_2;

import java.util.Map;

public final class a_2
  implements g_2
{
  private static b_2 a(f_2 code, int width, int height, int quietZone)
  {
    com.google.b.f.b.b_2 input = code.a();
    // code.a() returns no grid here, and the method throws IllegalStateException with no message.
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.b();
    int inputHeight = input.a();
    int paddedWidth = inputWidth + quietZone * 2;
    int paddedHeight = inputHeight + quietZone * 2;
    // Example: a 21x21 grid with quietZone 4 is padded to 29. A 100x100 request keeps 100, so
    // multiple = 100/29 = 3 and leftPadding = (100 - 63)/2 = 18. A request of 0 yields the padded
    // size itself with multiple 1.
    int outputWidth = Math.max(width, paddedWidth);
    int outputHeight = Math.max(height, paddedHeight);
    int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
    // The padding is computed from the unpadded grid, so the actual border can be wider than
    // quietZone cells.
    int leftPadding = (outputWidth - inputWidth * multiple) / 2;
    int topPadding = (outputHeight - inputHeight * multiple) / 2;
    b_2 output = new b_2(outputWidth, outputHeight);
    int inputY = 0;
    int outputY = topPadding;
    while (inputY < inputHeight)
    {
      int outputX = leftPadding;
      int inputX = 0;
      while (inputX < inputWidth)
      {
        if (input.a(inputX, inputY) == 1) {
          // For each cell equal to 1, this passes the cell's top-left output position and the
          // multiple as both extents.
          output.a(outputX, outputY, multiple, multiple);
        }
        inputX += 1;
        outputX += multiple;
      }
      inputY += 1;
      outputY += multiple;
    }
    return output;
  }
  
  @Override
  public b_2 a(String contents, com.google.b.a_2 format, int width, int height, Map<c_2, ?> hints)
    throws h_2
  {
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }
    if (format != com.google.b.a_2.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }
    // Zero is accepted; the size then falls back to the padded grid size.
    if ((width < 0) || (height < 0)) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
    }
    com.google.b.f.a.a_2 errorCorrection = com.google.b.f.a.a_2.L;
    int margin = 4;
    if (hints != null)
    {
      if (hints.containsKey(c_2.ERROR_CORRECTION)) {
        // The hint text must name a constant of the error-level enum, or valueOf throws
        // IllegalArgumentException.
        errorCorrection = com.google.b.f.a.a_2.valueOf(hints.get(c_2.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(c_2.MARGIN)) {
        margin = Integer.parseInt(hints.get(c_2.MARGIN).toString());
      }
    }
    return a(com.google.b.f.b.c_2.a(contents, errorCorrection, hints), width, height, margin);
  }
}
