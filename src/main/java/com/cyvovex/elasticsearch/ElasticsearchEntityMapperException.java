/*
 * Unchecked exception whose message always starts with a fixed mapping-error label.
 */
package com.cyvovex.elasticsearch;

/**
 * Elasticsearch实体映射异常
 *
 */
public class ElasticsearchEntityMapperException extends RuntimeException {

	public ElasticsearchEntityMapperException(String message) {
		// A null message is concatenated as the text "null".
		super("映射Elasticsearch实体异常:" + message);
	}
}
