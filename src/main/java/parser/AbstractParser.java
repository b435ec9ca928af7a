/*
 * Abstract closeable parser with input and output ParserStream accessors. Class loading passes all
 * ParserFeature values to x2_2.e.
 */
package parser;

import androidx.compose.ui.platform.x2_2;

import java.io.Closeable;

public abstract class AbstractParser implements Closeable {
   static {
      x2_2.e(ParserFeature.values());
   }
   
   public abstract ParserStream getInput();
   
   public abstract ParserStream getOutput();
}
