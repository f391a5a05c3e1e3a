/*
 * Mutable holder that groups a client, its dispatch context, a handler, request and response
 * pipelines, and a retry count.
 */
package app.client;

import app.conversation.rendering.IndexedFunction2;

import kotlin.jvm.functions.Function2;

import app.ui.card.MultiLambda;

import app.dispatch2.LambdaSwitch;

public final class ContextHolder {
    public IndexedFunction2 client;
    public LambdaSwitch context;
    public Function2 handler;
    public MultiLambda requestPipeline;
    public MultiLambda responsePipeline;
    public int retryCount;
}
