/*
 * Runs AppFlowRank.loadApps off the calling thread, then sends code 200 to rank.handler.
 */
package cn.org.zaltezo;

/**
 * 在后台加载应用流量排行榜，完成后通知界面更新
 * @see Thread
 */
final class RankLoadThread extends Thread
{
    final AppFlowRank rank;
    RankLoadThread(AppFlowRank appflowrank)
    {
        super();
        rank = appflowrank;
    }

    public final void run()
    {
        AppFlowRank.loadApps(rank);
        rank.handler.sendEmptyMessage(200);
    }
}
