/*
 * Runs Elasticsearch searches through one shared Client and turns each hit's source JSON into an
 * object of the requested type. queryForObject calls queryForList, which calls queryForPage, so
 * all three run one blocking search and map the hits the same way.
 */
package com.cyvovex.elasticsearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.client.Client;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.SearchHits;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.elasticsearch.core.DefaultEntityMapper;

/**
 * Elasticsearch操作模板
 *
 */
public class ElasticsearchTemplate implements ElasticsearchOperations {

	private final Client client;

	public ElasticsearchTemplate(Client client) {
		this.client = client;
	}

	public Client getClient() {
		return client;
	}

	public long docCount(SearchRequest searchRequest) {
		// Blocks until the search finishes and returns the total match count, which can be larger
		// than the number of hits returned.
		return client.search(searchRequest).actionGet().getHits().getTotalHits();
	}

	public <T> T queryForObject(SearchRequest searchRequest, Class<T> requiredType) {
		List<T> content = queryForList(searchRequest, requiredType);
		// Any hits after the first are dropped; an empty result gives null.
		return content.isEmpty() ? null : content.get(0);
	}

	public <T> List<T> queryForList(SearchRequest searchRequest, Class<T> requiredType) {
		return queryForPage(searchRequest, requiredType).getContent();
	}

	public <T> Page<T> queryForPage(SearchRequest searchRequest, Class<T> requiredType) {
		SearchHits hits = client.search(searchRequest).actionGet().getHits();
		DefaultEntityMapper entityMapper = new DefaultEntityMapper();
		List<T> content = new ArrayList<>();
		try {
			for (SearchHit hit : hits) {
				// One hit whose JSON fails to map aborts the whole page.
				content.add(entityMapper.mapToObject(hit.getSourceAsString(), requiredType));
			}
		} catch (IOException e) {
			throw new ElasticsearchEntityMapperException(e.getMessage());
		}
		// No pageable is passed, and the total is the server's match count: for example, 10 hits
		// returned out of 250 matches gives 10 items and a total of 250.
		return new PageImpl<>(content, null, hits.getTotalHits());
	}
}
