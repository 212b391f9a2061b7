/*
 * Receives the completion signal from RankLoadThread and, for code 200 only, calls
 * AppFlowRank.showAppList and then dismissLoading on the owning screen; any other code is ignored.
 */
package cn.org.zaltezo;

import android.os.Handler;
import android.os.Message;

/**
 * 应用流量排行榜加载完成后，对界面进行更新
 * @see AppFlowRank
 * @see Handler
 */
final class RankHandler extends Handler
{
    final AppFlowRank rank;

    RankHandler(AppFlowRank appflowrank)
    {
        super();
        rank = appflowrank;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        default:
            return;

        case 200:
            AppFlowRank.showAppList(rank);
            AppFlowRank.dismissLoading(rank);
            break;
        }
    }
}
