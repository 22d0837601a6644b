/*
 * Holds the game's fixed display strings as public static arrays: item names, credit rows, status
 * labels, control help, notices and retreat instructions. Any code that reads them by index relies
 * on the order of the strings within each array.
 */
package com.mg.smsgame.main;

import unnamed.TextBase;

public class GameTexts extends TextBase
{
    public static final String[] itemNames = {"Nón vua hùng", "Rìu Sơn Tinh", "Lọ nước thần", "Chim Lạc"};
    /**
     * Each row is a heading followed by one or more entries, and rows differ in length (two to
     * five strings), so code walking this table must use each row's own length.
     */
    public static final String[][] credits =
    {
        {"Sơn Tinh Thủy Tinh v1.0", "2011 Example Studio Corp.,"},
        {"Thông tin và hỗ trợ", "http://portal.example"},
        {"Kịch Bản Và Âm Thanh", "Trần Minh Khoa"},
        {"Lập Trình", "Đặng Ngọc Lan", "Bùi Quốc Bảo"},
        {"Đồ Họa", "Tạ Đức Anh", "Lý Thu Trang", "Mai Xuân Lộc", "Đoàn Bích Ngọc"},
        {"Kiểm Định", "Tô Gia Huy"}
    };
    public static final String[] statusLabels = {"Bắt đầu", "Sẵn sàng", "Chuẩn bị"};
    public static final String[] controlHelp = {"Điều khiển", "Dùng phím 2,4,6,8 hoặc phím mũi tên để di chuyển con trỏ."}; 
    public static final String[] copyNotice = {"Chú ý:", "Phiên bản đã Crack mua đồ thoải mái. http://portal.example"};
    public static final String[] copyNoticeBackup = {"Chú ý:", "Phiên bản đã Crack mua đồ thoải mái. http://portal.example"};
    public static final String[] retreatMessages =
    {
        "Bấm phím # để rút quân ra khỏi trận chiến và nhường chỗ cho quân lính khác.",
        "Dùng phím mũi tên hoặc dùng phím 2,4,6,8 để chọn quân muốn rút về.",
        "Quân rút về không thể phục hồi lại.",
        "Bạn đã rút quân thành công.",
        "Ô bạn muốn rút quân, hiện tại không có quân."
    };
}
