/*
 * Three parser flags, each off by default, with a mask taken from its ordinal:
 * DUPLICATE_PROPERTIES 1, SCALARS_AS_OBJECTS 2, UNTYPED_SCALARS 4.
 */
package parser;

public enum ParserFeature implements je.a_2 {
   DUPLICATE_PROPERTIES,
   SCALARS_AS_OBJECTS,
   UNTYPED_SCALARS;
   
   /**
    * Every constant gets false, since the constructor sets no other value.
    */
   public final boolean defaultValue;
   public final int mask;
   
   ParserFeature() {
      defaultValue = false;
      // one bit per feature, in declaration order
      mask = 1 << ordinal();
   }
   
   @Override
   public final boolean a() {
      return defaultValue;
   }
   
   @Override
   public final int f() {
      return mask;
   }
}
