/*
 * Works by mode: mode 0 configures a pipeline builder, and any other mode formats a map entry as
 * the key written by StringUtils.quote, a colon, and the value's string form.
 */
package unnamed;

import java.util.Map;

public final class MultiModeFunction implements Function1 {
    public final int mode;

    public MultiModeFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PipelineBuilder pipelineBuilder = (PipelineBuilder) obj;
                pipelineBuilder.getClass();
                PipelineLogger logger = PipelineBuilderKt.logger;
                HandlerRegistry handlerRegistry = pipelineBuilder.receivers;
                ReceiveLambda receiveLambda = new ReceiveLambda(3, null);
                // Registers one receive handler under HandlerKeys.ANY, then two PARSE-phase
                // handlers on the pipelines registry, in this order.
                handlerRegistry.register(HandlerKeys.ANY, receiveLambda);
                HandlerRegistry handlerRegistry2 = pipelineBuilder.pipelines;
                PipelineLambda pipelineLambda = new PipelineLambda(pipelineBuilder, null);
                PipelinePhase pipelinePhase = PipelinePhase.PARSE;
                handlerRegistry2.register(pipelinePhase, pipelineLambda);
                handlerRegistry2.register(pipelinePhase, new AfterLambda(3, null));
                return Unit.INSTANCE;
            default:
                Map.Entry entry = (Map.Entry) obj;
                // Throws on a null entry before the key and value casts.
                entry.getClass();
                String str = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb2 = new StringBuilder();
                StringUtils.quote(sb2, str);
                return sb2.append(':').append(value).toString();
        }
    }
}
