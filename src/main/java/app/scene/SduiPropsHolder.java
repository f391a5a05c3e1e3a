/*
 * Builds one RenderState from PropsDefaultsLambda(24) when the class initializes and shares it as
 * sduiProps.
 */
package app.scene;

import co.fentetia.sdui.dto.props.PropsDefaultsLambda;

import composeutil.RenderState;

public abstract class SduiPropsHolder {
    public static final RenderState sduiProps;

    static {
        PropsDefaultsLambda defaults = new PropsDefaultsLambda(24);
        sduiProps = new RenderState(defaults);
    }
}
