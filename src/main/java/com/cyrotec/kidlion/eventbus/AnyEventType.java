package com.cyrotec.kidlion.eventbus;

/**
 * Event type codes carried by AnyEvent. Each value must stay unique so events can be told apart.
 */
public interface AnyEventType {
    //消息的常量类型
    int CURRICULM=1;//首页界面 课程表更新

    int UPDATENAME =2;//修改的用户昵称

    int PERMISSIONS =3;//修改的用户权限

    int CANCELCURRICULUM =4;//取消选课

    int UPDATEUNPAID=5;//更新未支付

    int GOHOME=6;//回到首页

    int TOKEN_EXPIRED=7;//授权TOKEN过期 需要重新登录或者刷新的TOKEN的请求

    int WX_NOTINSTALLED=8;//微信未安装

    int PAY_SUCCESS = 9;//支付成功

    int WX_LOGIN = 10;//微信登录

    int PAY_EXPIRE_TIME = 11;//设置支付过期时间

    int PIC_READ_COUNT = 12;//详情点击阅读量加1

    int PIC_READ_REFRESH = 13;//列表刷新
}
