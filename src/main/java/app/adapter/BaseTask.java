/*
 * Abstract task base whose final release fetches the host pipeline's render node, checks it is
 * ready, then releases it.
 */
package app.adapter;

import app.config.ConfigHolder;

public abstract class BaseTask extends ConfigHolder
{
    @Override
    public final void release()
    {
        final RenderNode node = ((Pipeline) host).renderNode;
        Pipeline.checkReady(node);
        node.release();
    }

    public BaseTask(Pipeline node) {
        super(node);
    }
}
