/*
 * Each fetch call simply delegates to FragmentPreFetcher.prefetch with no arguments.
 */
package com.easy.abroad.fragments

import helper.FragmentPreFetcher

/**
 * 预取任务类，用于执行预取操作
 */
private class PrefetchTask {
    fun fetch() {
        FragmentPreFetcher.prefetch()
    }
}
