package com.cyvovex.elasticsearch;

import java.util.List;

import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.client.Client;
import org.springframework.data.domain.Page;

/**
 * Elasticsearch操作接口
 *
 */
public interface ElasticsearchOperations {

	/**
	 * 获取Elasticsearch的Client实例.
	 */
	Client getClient();

	/**
	 * 根据SearchRequest条件获取Doc总个数.
	 */
	long docCount(SearchRequest searchRequest);

	/**
	 * 根据SearchRequest条件查询Object
	 */
	<T> T queryForObject(SearchRequest searchRequest, Class<T> requiredType);

	/**
	 * 根据SearchRequest条件查询List
	 */
	<T> List<T> queryForList(SearchRequest searchRequest, Class<T> requiredType);

	/**
	 * 根据SearchRequest条件查询Page
	 */
	<T> Page<T> queryForPage(SearchRequest searchRequest, Class<T> requiredType);
}
