package com.cyrotec.kidlion.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 推送服务
 */

public class JPushService extends JCommonService {
}
