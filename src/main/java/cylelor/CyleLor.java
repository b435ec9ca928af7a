package cylelor;

import ur.i5_2;

/**
 * Base wrapper for Google Play Services Measurement.
 */
public abstract class CyleLor implements i5_2 {
}
