package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's IUpdateParser: reads the version answer into an UpdateEntity.
 */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
