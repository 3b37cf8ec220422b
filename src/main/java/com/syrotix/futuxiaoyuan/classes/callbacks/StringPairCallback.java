/*
 * Callback interface that receives a school id and a class id together.
 */
package com.syrotix.futuxiaoyuan.classes.callbacks;

public interface StringPairCallback {
    void onResult(String schoolId, String classId);
}
