/*
 * Opens AppActivity for a tapped rank row and passes the row position as the "order" extra; the
 * position is also printed to standard output.
 */
package cn.org.zaltezo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/*
 * 点击排行榜中的某一项，跳转到该应用的流量详情页面，
 * 并将该项在列表中的位置(order)传给下一个Activity
*/
final class RankItemClickListener implements AdapterView.OnItemClickListener
{
    final AppFlowRank rank;
    RankItemClickListener(AppFlowRank appflowrank)
    {
        super();
        rank = appflowrank;
    }
    /**
     * The adapter position, not the row id, becomes the order value.
     */
    public final void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        System.out.println(position);
        Intent intent = new Intent();
        intent.putExtra("order", position);
        intent.setClass(rank, AppActivity.class);
        rank.startActivity(intent);
    }
}
