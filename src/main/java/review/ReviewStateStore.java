/*
 * Contract for storing review-prompt state: a count, a prompted mark, a reset, and whether a
 * review may be requested.
 */
package review;

public interface ReviewStateStore {
    public Integer getCount();

    public void markPrompted();

    public void reset();

    public void setCount(int count);

    boolean canRequest();
}
