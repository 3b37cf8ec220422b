package com.syrotix.futuxiaoyuan.date.widget;

/**
 * An object representing a range of items
 */
public final class ItemRange {
	
	/** First item number */
    private int start;
    /** Items count */
    private int count;

    /**
     * Default constructor
     */
    public ItemRange() {
    	this(0, 0);
    }

    /**
     * Constructor
     * @param start the number of first item
     * @param count the count of items
     */
    public ItemRange(int start, int count) {
        this.start = start;
        this.count = count;
    }

    /**
     *
     * @return the number of first item
     */
    public int getStart() {
        return start;
    }

    /**
     *
     * @return the number of last item
     */
    public int getEnd() {
        // The end is inclusive: start 3 with count 4 gives end 6. With count 0 the end is start -
        // 1, so the range is empty.
        return start+count-1;
    }

    /**
     *  
     * @return the number of items
     */
    public int getCount() {
        return count;
    }

    /**
     *
     * @return true if item presents in this range
     */
    public boolean contains(int number) {
        // When count is 0, no number meets both bounds, so the default range contains nothing.
        return number >= start && number <= this.getEnd();
    }
}
