package com.normelor.xyg.listener;

/**
 * ProgressListener of an upload flow: a step screen hands it to its upload items, which report the
 * upload's begin, messages, result and end through it.
 */
public interface FlowListener extends ProgressListener {
}
