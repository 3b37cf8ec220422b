/*
 * Callback for an action sheet tap; position is the zero-based label index.
 */
package com.syrotix.futuxiaoyuan.my;

public interface OnItemClickListener {
    public void onItemClick(int position);
}
