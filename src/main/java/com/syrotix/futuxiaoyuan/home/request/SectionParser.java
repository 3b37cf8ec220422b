/*
 * Builds the home page's list of HomeVo sections from AllDataVo entries, each holding a JSON array
 * string. buildSections appends one extra entry, sorts with EventComparator, then walks the
 * entries and emits sections by flag: 1 gives an ad carousel, 2 an empty menu, 3 a header plus one
 * photo, 4 a header plus one section per feed. The parsers share one pattern: empty input gives an
 * empty result, and a JSONException stops parsing but keeps what was already read.
 */
package com.syrotix.futuxiaoyuan.home.request;

import com.syrotix.futuxiaoyuan.model.AdVo;
import com.syrotix.futuxiaoyuan.model.AllDataVo;
import com.syrotix.futuxiaoyuan.home.model.HomeOnlyPhotoVo;
import com.syrotix.futuxiaoyuan.home.model.HomeTuijianVo;
import com.syrotix.futuxiaoyuan.home.model.HomeVo;
import com.syrotix.futuxiaoyuan.util.EventComparator;
import com.syrotix.futuxiaoyuan.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页数据解析器
 */
public final class SectionParser {

  /**
   * 处理广告栏
   */
  private static ArrayList parseItems(String data) {
    // Reads eight string fields per element into AdVo; the list is never null and is empty when
    // data is empty.
    ArrayList adList = new ArrayList();
    try {
      if (!StringUtil.isEmpty(data)) {
        JSONArray array = new JSONArray(data);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject ad = new JSONObject(object.toString());
          AdVo vo =
              new AdVo(StringUtil.normalize(ad.getString("summary")),
                  StringUtil.normalize(ad.getString("index")),
                  StringUtil.normalize(ad.getString("title")), StringUtil.normalize(ad.getString("resid")),
                  StringUtil.normalize(ad.getString("adurl")), StringUtil.normalize(ad.getString("adtype")),
                  StringUtil.normalize(ad.getString("showtime")), StringUtil.normalize(ad.getString("imgurl")));
          adList.add(vo);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return adList;
  }

  /**
   * 处理一张图片的广告
   */
  private static HomeOnlyPhotoVo parseSingleImage(String data) {
    // Every element is parsed into a HomeOnlyPhotoVo, but only the first is the result; if a later
    // element throws, the first, already added, is still returned.
    ArrayList singleAd = new ArrayList();
    System.out.println("处理单张图片的数据=" + data);
    try {
      if (!StringUtil.isEmpty(data)) {
        JSONArray array = new JSONArray(data);
        System.out.println("处理单张图片的数据2=" + array.length());
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject ad = new JSONObject(object.toString());
          HomeOnlyPhotoVo vo =
              new HomeOnlyPhotoVo(StringUtil.normalize(ad.getString("summary")),
                  StringUtil.normalize(ad.getString("index")),
                  StringUtil.normalize(ad.getString("title")), StringUtil.normalize(ad.getString("resid")),
                  StringUtil.normalize(ad.getString("adurl")), StringUtil.normalize(ad.getString("adtype")),
                  StringUtil.normalize(ad.getString("showtime")), StringUtil.normalize(ad.getString("imgurl")));
          singleAd.add(vo);
          System.out.println("处理单张图片的数据3=" + singleAd.size());
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // null when data is empty or the first element fails to parse, because the list is then
    // empty.
    return singleAd.isEmpty() ? null : (HomeOnlyPhotoVo) singleAd.get(0);
  }

  /**
   * 处理推荐div
   */
  public static ArrayList parseFeeds(String data) {
    // Maps thirteen fields per element into HomeTuijianVo. The method is public, so feed arrays
    // can be parsed outside buildSections; empty data gives an empty list.
    ArrayList feedList = new ArrayList();
    try {
      if (!StringUtil.isEmpty(data)) {
        JSONArray array = new JSONArray(data);
        for (int i = 0; i < array.length(); i++) {
          Object object = array.get(i);
          JSONObject feed = new JSONObject(object.toString());
          HomeTuijianVo vo =
              new HomeTuijianVo(StringUtil.normalize(feed.getString("summary")),
                  StringUtil.normalize(feed.getString("schoolid")),
                  StringUtil.normalize(feed.getString("readed")), StringUtil.normalize(feed.getString("zans")),
                  StringUtil.normalize(feed.getString("resid")), StringUtil.normalize(feed.getString("authorid")),
                  StringUtil.normalize(feed.getString("theme")), StringUtil.normalize(feed.getString("preimgurl")),
                  StringUtil.normalize(feed.getString("collection")),
                  StringUtil.normalize(feed.getString("datetime")), StringUtil.normalize(feed.getString("resurl")),
                  StringUtil.normalize(feed.getString("restype")), StringUtil.normalize(feed.getString("classid")));
          feedList.add(vo);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return feedList;
  }

  /**
   * 组装sections
   */
  public static void buildSections(ArrayList sections, ArrayList allDatas) {
    // 始终加入一条类型为2的数据
    AllDataVo lastData = new AllDataVo("2", "", "2");
    // allDatas is modified in place: the entry is appended and the caller's list is then
    // reordered, so calling this twice with the same list adds two such entries.
    allDatas.add(lastData);
    // The sort runs before the loop, so sections follow EventComparator's order, not the order the
    // caller supplied.
    Collections.sort(allDatas, new EventComparator());
    for (int i = 0; i < allDatas.size(); i++) {
      AllDataVo dataVo = (AllDataVo) allDatas.get(i);
      // 处理广告
      if (dataVo.getFlag().equals("1") && dataVo.getType().equals("2")) {
        HomeVo vo = new HomeVo();
        // An ad entry always adds one type-1 section, even when its list parses to nothing.
        ArrayList advertisements = parseItems(dataVo.getListValue());
        vo.setAdVoList(advertisements);
        vo.setType(1);
        sections.add(vo);
      }

      if (dataVo.getFlag().equals("2") && dataVo.getType().equals("2")) {
        System.out.println("这边解析第2个有进来吗");
        HomeVo vo = new HomeVo();
        // For flag 2 nothing is read from listValue; the menu section just gets a new empty list.
        vo.setHomeMenuVoList(new ArrayList());
        vo.setType(2);
        sections.add(vo);
      }

      // 处理单张图片的广告
      if (dataVo.getFlag().equals("3") && dataVo.getType().equals("2")) {
        // The header is added before parsing, so if no photo parses, sections holds a header
        // with no photo after it.
        HomeVo vo = new HomeVo();
        vo.setType(3);
        sections.add(vo);
        HomeVo homeVo = new HomeVo();
        // When a photo parses, the pair becomes a type-3 header followed by a type-4 section
        // holding the photo.
        HomeOnlyPhotoVo photoVo = parseSingleImage(dataVo.getListValue());
        if (photoVo != null) {
          homeVo.setHomeOnlyPhotoVo(photoVo);
          homeVo.setType(4);
          sections.add(homeVo);
        }
      }
      // 处理推荐div
      if (dataVo.getFlag().equals("4") && dataVo.getType().equals("2")) {
        HomeVo vo = new HomeVo();
        vo.setType(5);
        sections.add(vo);
        // Example: a flag-4 entry whose list holds three feed objects adds four sections, a type-5
        // header then three type-6 sections in array order; an empty array still adds the header.
        ArrayList feeds = parseFeeds(dataVo.getListValue());
        for (int j = 0; j < feeds.size(); j++) {
          HomeVo homeVo = new HomeVo();
          HomeTuijianVo tuijianVo = (HomeTuijianVo) feeds.get(j);
          homeVo.setHomeTuijianVo(tuijianVo);
          homeVo.setType(6);
          sections.add(homeVo);
        }
      }
    }
  }

}
