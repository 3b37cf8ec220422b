/*
 * Plain fields that initLiveList fills from each channel of the reply.
 */
package com.syrotix.futuxiaoyuan.live;

/** A live channel of the list; devsn is "null" while the channel is off air. */
public class LiveItem {
	long id;
	String liveId;
	String title;
	String cover;
	String devsn;
}
