/*
 * Stand-in for the xxl-job scheduler (xxl-job admin, a host program that is not rebuilt): triggers one
 * job handler on the program's executor, as the scheduler's "run once" does, and prints the executor's
 * answer. The executor runs the handler later in its own job thread, so the answer is the trigger's
 * acceptance (or the executor's error). Arguments: the handler name and its param. The executor is
 * reached on 127.0.0.1 at CMS_JOB_PORT (default 9999) with CMS_JOB_ACCESS_TOKEN, the program's settings.
 */
package com.calvatro.cms.web;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import com.xxl.job.core.biz.ExecutorBiz;
import com.xxl.job.core.biz.model.TriggerParam;
import com.xxl.job.core.enums.ExecutorBlockStrategyEnum;
import com.xxl.job.core.glue.GlueTypeEnum;
import com.xxl.rpc.remoting.invoker.XxlRpcInvokerFactory;
import com.xxl.rpc.remoting.invoker.call.CallType;
import com.xxl.rpc.remoting.invoker.reference.XxlRpcReferenceBean;
import com.xxl.rpc.remoting.net.impl.netty_http.client.NettyHttpClient;
import com.xxl.rpc.serialize.impl.HessianSerializer;

import org.slf4j.LoggerFactory;

public class JobTrigger {

    public static void main(String[] args) throws Exception {
        // logback with no configuration logs at DEBUG; the client's INFO is enough here
        ((Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)).setLevel(Level.INFO);
        XxlRpcReferenceBean reference = new XxlRpcReferenceBean();
        reference.setClient(NettyHttpClient.class);
        reference.setSerializer(HessianSerializer.class);
        reference.setCallType(CallType.SYNC);
        reference.setIface(ExecutorBiz.class);
        reference.setAddress("127.0.0.1:" + System.getenv().getOrDefault("CMS_JOB_PORT", "9999"));
        reference.setAccessToken(System.getenv("CMS_JOB_ACCESS_TOKEN"));
        ExecutorBiz executor = (ExecutorBiz) reference.getObject();

        TriggerParam trigger = new TriggerParam();
        // the scheduler keeps one job (and so one job thread on the executor) per handler
        trigger.setJobId(args[0].hashCode());
        trigger.setExecutorHandler(args[0]);
        trigger.setExecutorParams(args.length > 1 ? args[1] : "");
        trigger.setGlueType(GlueTypeEnum.BEAN.name());
        trigger.setExecutorBlockStrategy(ExecutorBlockStrategyEnum.SERIAL_EXECUTION.name());
        trigger.setLogId(System.currentTimeMillis());
        trigger.setLogDateTime(trigger.getLogId());
        trigger.setBroadcastIndex(0);
        trigger.setBroadcastTotal(1);
        try {
            System.out.println(executor.run(trigger));
        } finally {
            XxlRpcInvokerFactory.getInstance().stop();
        }
    }
}
