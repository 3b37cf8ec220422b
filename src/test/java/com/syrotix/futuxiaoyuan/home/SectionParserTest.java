/*
 * Feeds SectionParser.buildSections hand-made replies and checks which HomeVo section types it
 * appends, and in what order. Each reply is an AllDataVo holding a tag, a JSON array and a third
 * field.
 */
package com.syrotix.futuxiaoyuan.home;

import static org.junit.Assert.assertEquals;

import com.syrotix.futuxiaoyuan.home.model.HomeVo;
import com.syrotix.futuxiaoyuan.home.request.SectionParser;
import com.syrotix.futuxiaoyuan.model.AllDataVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SectionParserTest {

	@Test
	public void sectionsFollowTheRequestTagsAndSkipFailedReplies() {
		String ad = "[{\"summary\":\"s\",\"index\":\"1\",\"title\":\"t\",\"resid\":\"a\",\"adurl\":\"u\",\"adtype\":\"1\","
				+ "\"showtime\":\"3\",\"imgurl\":\"i\"}]";
		String feed = "[{\"summary\":\"s\",\"schoolid\":\"s1\",\"readed\":\"1\",\"zans\":\"0\",\"resid\":\"t1\",\"authorid\":\"u1\","
				+ "\"theme\":\"t\",\"preimgurl\":\"p\",\"collection\":\"0\",\"datetime\":\"d\",\"resurl\":\"r\",\"restype\":\"4\","
				+ "\"classid\":\"c1\"}]";
		ArrayList replies = new ArrayList();
		// Replies come in tag order 4, 3, 1, yet four sections come out as types 1, 2, 5, 6, with
		// no type 3 or 4 from the tag-3 reply whose third value is "1".
		replies.add(new AllDataVo("4", feed, "2"));
		replies.add(new AllDataVo("3", ad, "1"));
		replies.add(new AllDataVo("1", ad, "2"));
		ArrayList sections = new ArrayList();
		SectionParser.buildSections(sections, replies);
		int[] types = { 1, 2, 5, 6 };
		assertEquals(types.length, sections.size());
		for (int i = 0; i < types.length; i++) {
			assertEquals(types[i], ((HomeVo) sections.get(i)).getType());
		}
		ArrayList emptyPhoto = new ArrayList();
		// A tag-3 reply with an empty array and third value "2" still yields two sections, the
		// second of type 3; sections is cleared first since buildSections appends.
		emptyPhoto.add(new AllDataVo("3", "[]", "2"));
		sections.clear();
		SectionParser.buildSections(sections, emptyPhoto);
		assertEquals(2, sections.size());
		assertEquals(3, ((HomeVo) sections.get(1)).getType());
	}
}
